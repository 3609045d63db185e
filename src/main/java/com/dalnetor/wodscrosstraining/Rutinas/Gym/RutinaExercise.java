package com.dalnetor.wodscrosstraining.Rutinas.Gym;

/**
 * One exercise of a routine: title, subtitle, image, video, description, the series and reps
 * labels with their values, and the preference key under which the user's own entry for it is
 * kept. The screens call the same fields under several getter names.
 */
public class RutinaExercise {
    private final int title;
    private final int subtitle;
    private final int image;
    private final String videoId;
    private final int text;
    private final int seriesLabel;
    private final String seriesText;
    private final int repsLabel;
    private final String repsText;
    private final String prefKey;

    public RutinaExercise(int title, int subtitle, int image, String videoId, int text, int seriesLabel,
                          String seriesText, int repsLabel, String repsText, String prefKey) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.videoId = videoId;
        this.text = text;
        this.seriesLabel = seriesLabel;
        this.seriesText = seriesText;
        this.repsLabel = repsLabel;
        this.repsText = repsText;
        this.prefKey = prefKey;
    }

    /** The title's string resource. */
    public int getTitleRes() {
        return title;
    }

    public int getTitulo() {
        return title;
    }

    public int getTitle() {
        return title;
    }

    public int getTitleResource() {
        return title;
    }

    /** The subtitle's (category's) string resource. */
    public int getSubtitleRes() {
        return subtitle;
    }

    public int getPartOfSpeech() {
        return subtitle;
    }

    /** The image's drawable resource. */
    public int getImageRes() {
        return image;
    }

    public int getImagen() {
        return image;
    }

    public int getImage() {
        return image;
    }

    public int getImageResource() {
        return image;
    }

    /** The YouTube id of the exercise's video. */
    public String getVideoId() {
        return videoId;
    }

    public String getGif() {
        return videoId;
    }

    /** The description's string resource. */
    public int getDetailRes() {
        return text;
    }

    public int getTexto() {
        return text;
    }

    public int getText() {
        return text;
    }

    public int getTextResource() {
        return text;
    }

    /** The series label's string resource. */
    public int getHintRes() {
        return seriesLabel;
    }

    public int getSeries() {
        return seriesLabel;
    }

    public int getVolumen() {
        return seriesLabel;
    }

    public int getSeriesResource() {
        return seriesLabel;
    }

    /** The number of series. */
    public String getNoteText() {
        return seriesText;
    }

    public String getSeriesA() {
        return seriesText;
    }

    public String getSeriesText() {
        return seriesText;
    }

    public String getVolumenAlt() {
        return seriesText;
    }

    public String getSeriesValue() {
        return seriesText;
    }

    /** The reps label's string resource. */
    public int getRepsRes() {
        return repsLabel;
    }

    public int getCantidad() {
        return repsLabel;
    }

    public int getQuantity() {
        return repsLabel;
    }

    public int getAmount() {
        return repsLabel;
    }

    public int getRepsResource() {
        return repsLabel;
    }

    /** The reps (or time, distance, weight) to do. */
    public String getRepsText() {
        return repsText;
    }

    public String getCantidadA() {
        return repsText;
    }

    public String getQuantityText() {
        return repsText;
    }

    public String getAmountValue() {
        return repsText;
    }

    public String getCantidadAlt() {
        return repsText;
    }

    /** The preference key of the user's own entry for this exercise. */
    public String getPrefKey() {
        return prefKey;
    }

    public String getEditText() {
        return prefKey;
    }

    public String getWeightText() {
        return prefKey;
    }
}
