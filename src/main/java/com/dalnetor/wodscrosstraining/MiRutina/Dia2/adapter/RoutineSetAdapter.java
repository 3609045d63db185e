package com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows each Exercise in a list_row_mirutina row. The row's button adds the exercise
 * to the routine store or removes it. The button's tag, "filled" or "empty", carries that state
 * from binding to the click handler.
 */
@SuppressLint("NewApi")
public class RoutineSetAdapter extends RecyclerView.Adapter<RoutineSetAdapter.ViewHolder> {

    // Variables locales
    Context context;
    ArrayList<String> arrayList_Names = new ArrayList();
    ArrayList<String> arrayList_Levels = new ArrayList();
    /**
     * Each adapter opens its own store helper from the context given to the constructor.
     */
    FavouritesDbHelper2 routineStore;
    // Arreglo que contiene la lista de ejercicios para llenar el RecyclerView
    private List<Exercise> exercises;

    // Escuchador de Clic a implementar
    static OnItemClickListener listener;

    // Constructor de Adaptador
    public RoutineSetAdapter(Context context, List<Exercise> exerciseList){
        // Inicializar Variables Locales
        this.exercises = exerciseList;
        // The list is kept by reference, not copied, so later changes by the caller show here.
        this.context = context;
        // Instanciar Database
        routineStore = new FavouritesDbHelper2(this.context);
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    @Override
    public RoutineSetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new RoutineSetAdapter.ViewHolder(view);
    }

    /**
     * Runs on every bind, including for recycled holders, so the icon and tag are read from the
     * store each time rather than kept from the row shown before.
     */
    @Override
    public void onBindViewHolder(final RoutineSetAdapter.ViewHolder holder, int position) {
        // setData into the views
        Exercise word = exercises.get(position);
        holder.wordView.setText(word.getName());
        holder.partOfSpeechView.setText(word.getDescription());
        holder.toggled = false;

        // Obtener la URL de la imagen
        String imageUrl = word.getImageUrl();
        // Cargar la imagen en el ImageView
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(imageUrl).into(holder.imageView);

        // Determinar el TAG
        if (isFavourite(word)) { // Eliminar de Favoritos
            // Favorites icon
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            // Adding a tag
            holder.favouriteButton.setTag("filled");
        }else { // Agregar a Favoritos
            // Not-Favorites icon
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            // Adding a tag
            holder.favouriteButton.setTag("empty");
        }

    }

    /**
     * The field is static, so the last adapter of this class to call this sets the listener for
     * every instance, and the reference outlives this adapter.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        // Agregar el valor de listener que trae la identificación del escuchador...
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return exercises.size();
    }

    /**
     * The click handlers are installed once per holder, not once per bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // Variables Locales
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;
        /**
         * This flag belongs to the holder and follows the tag after every favourite click. Binding
         * resets it, so it does not carry over when the holder is reused for another row.
         */
        boolean toggled = false;

        public ViewHolder(View view) {
            super(view);
            // Referenciar vistas
            this.wordView = view.findViewById(R.id.txtView_Word);
            this.partOfSpeechView = view.findViewById(R.id.txtView_PartOfSpeech);
            this.favouriteButton = view.findViewById(R.id.imgButton_Favourite);
            // All four ids must exist in list_row_mirutina. A missing button id returns null, and
            // setting its listener below then throws.
            this.imageView = view.findViewById(R.id.imageView);

            // Referenciar OnClickListener
            view.setOnClickListener(this);

            // Capturar evento de clic en el botón de favoritos
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                // Adds only when the tag reads "empty" and toggled is false; every other
                // combination deletes. getTag() must be non-null, which holds once
                // onBindViewHolder has run.
                @Override
                public void onClick(View v) {
                    // Alternar icono al presionar el ImageButton
                    // Determinar el TAG
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !toggled) { // Agregar a Favoritos
                        // Guardar en Base de Datos de Favoritos
                        final Exercise added = outerAdapter().exercises.get(getAdapterPosition());
                        outerAdapter().routineStore.insertExercise(added);
                        // Tag
                        favouriteButton.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);
                        // Mostrar opción de Eliminar al agregar a Favoritos
                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        // The undo action deletes the exercise captured when the snackbar is made, not the one
                        // at the holder's position when the action is tapped.
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Eliminar de Base de Datos de Favoritos
                                outerAdapter().routineStore.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                if (current == RecyclerView.NO_POSITION || outerAdapter().exercises.get(current) != added) {
                                    return;
                                }
                                // Tag
                                favouriteButton.setTag("empty");
                                toggled = false;
                                // Icon
                                Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                drawable.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(drawable);
                            }
                        });
                        snackbar.show();
                    } else { // Eliminar de Favoritos
                        // Eliminar de Base de Datos de Favoritos
                        outerAdapter().routineStore.deleteExercise(outerAdapter().exercises.get(getAdapterPosition()));
                        // Tag
                        favouriteButton.setTag("empty");
                        // Icon
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(),R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);
                    }
                    // Alternar estado
                    toggled = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Reads the static field, so this is whichever listener was set last on any instance
            // of this class. With none set, row taps do nothing.
            if(RoutineSetAdapter.listener != null) {
                RoutineSetAdapter.listener.onItemClick(v,getAdapterPosition());
            }
        }
        /**
         * Gives the anonymous click handlers access to the enclosing adapter's store and list.
         */
        final RoutineSetAdapter outerAdapter(){
            return RoutineSetAdapter.this;
        }
    }

    // Interfaz con método OnItemClick
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Reads the whole store on each call, and onBindViewHolder calls it once per row shown. A null
     * list from the store means false.
     */
    public boolean isFavourite(Exercise n){
        // Obtener el arrayList de Favoritos
        ArrayList<Exercise> favouriteList = routineStore.getAllExercises();
        // Chequear si palabra está en el arrayList de favoritos,
        // llamada desde onBindViewHolder
        if (favouriteList != null){
            for (Exercise i : favouriteList){
                if (i.getName() == (n.getName())){
                    // Stops at the first hit, so duplicate entries in the store give the same
                    // result.
                    return true;
                }
            }
        }
        return false;
    }
}
