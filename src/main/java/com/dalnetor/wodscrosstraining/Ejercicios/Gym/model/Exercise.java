package com.dalnetor.wodscrosstraining.Ejercicios.Gym.model;

/**
 * One exercise of the catalogue: its name, category, image, video and description resources, and
 * the names of the preference keys under which the user's reps, series, weight and notes for it
 * are kept. The screens call the same fields under several getter names.
 */
public class Exercise {
    private final int word;
    private final int pos;
    private final int image;
    private final String gif;
    private final int texto;
    private final String reps;
    private final String series;
    private final String peso;
    private final String notas;

    public Exercise(int word, int pos, int image, String gif, int texto, String reps, String series,
                    String peso, String notas) {
        this.word = word;
        this.pos = pos;
        this.image = image;
        this.gif = gif;
        this.texto = texto;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
        this.notas = notas;
    }

    /** The name's string resource. */
    public int getWord() {
        return word;
    }

    public int getName() {
        return word;
    }

    public int getWordRes() {
        return word;
    }

    public int getWordId() {
        return word;
    }

    public int getNameRes() {
        return word;
    }

    /** The category's string resource. */
    public int getPos() {
        return pos;
    }

    public int getDescription() {
        return pos;
    }

    public int getPartOfSpeech() {
        return pos;
    }

    public int getPosition() {
        return pos;
    }

    public int getType() {
        return pos;
    }

    public int getCategoryRes() {
        return pos;
    }

    /** The image's drawable resource. */
    public int getImage() {
        return image;
    }

    public int getImageRes() {
        return image;
    }

    /** The image as an address that Glide loads. */
    public String getImageUrl() {
        return "android.resource://com.dalnetor.wodscrosstraining/" + image;
    }

    /** The YouTube id of the exercise's video. */
    public String getGif() {
        return gif;
    }

    public String getVideoId() {
        return gif;
    }

    /** The description's string resource. */
    public int getTexto() {
        return texto;
    }

    public int getText() {
        return texto;
    }

    public int getDescriptionRes() {
        return texto;
    }

    /** The preference key of the user's reps. */
    public String getReps() {
        return reps;
    }

    public String getRepsKey() {
        return reps;
    }

    /** The preference key of the user's series. */
    public String getSeries() {
        return series;
    }

    public String getSeriesKey() {
        return series;
    }

    /** The preference key of the user's weight. */
    public String getPeso() {
        return peso;
    }

    public String getWeight() {
        return peso;
    }

    public String getPesoKey() {
        return peso;
    }

    /** The preference key of the user's notes. */
    public String getNotas() {
        return notas;
    }

    public String getNotes() {
        return notas;
    }

    public String getNotesKey() {
        return notas;
    }
}
