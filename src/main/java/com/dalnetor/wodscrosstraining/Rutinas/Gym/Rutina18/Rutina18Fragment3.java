/*
 * Shows a five-day training plan with one clickable row and one completion checkbox per day.
 * onCreateView fills each row's label, duration and five icon slots, then binds each checkbox to a
 * boolean in the default SharedPreferences under the keys R18Frag41 to R18Frag45. Saved values are
 * read before the change listeners are attached, and each later toggle is written straight back.
 * Tapping a row goes through onClick, which swaps the hosting activity's content container for
 * that day's fragment and puts the transaction on the back stack.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.ExerciseListFragmentSixteen;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Routine18Day2Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Routine18Day3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day4ExerciseFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day5ExerciseFragment;

/**
 * The fragment is the click listener for all five day rows, so a single onClick tells them apart
 * by view id instead of each row having its own listener.
 */
public class Rutina18Fragment3 extends Fragment implements View.OnClickListener {

    public Rutina18Fragment3() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; attaching it here as well would give the view two parents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_rutina_treinta, container, false);
        ((TextView) view.findViewById(R.id.day1_text1)).setText(R.string.ejercicios7);
        ((TextView) view.findViewById(R.id.day1_text2)).setText("40 Min");
        ((TextView) view.findViewById(R.id.day2_text1)).setText(R.string.ejercicios7);
        ((TextView) view.findViewById(R.id.day2_text2)).setText("50 Min");
        ((TextView) view.findViewById(R.id.day3_text1)).setText(R.string.ejercicios7);
        ((TextView) view.findViewById(R.id.day3_text2)).setText("40 Min");
        ((TextView) view.findViewById(R.id.day4_text1)).setText(R.string.ejercicios7);
        ((TextView) view.findViewById(R.id.day4_text2)).setText("50 Min");
        ((TextView) view.findViewById(R.id.day5_text1)).setText(R.string.ejercicios7);
        ((TextView) view.findViewById(R.id.day5_text2)).setText("40 Min");

        ((ImageView) view.findViewById(R.id.day1_image1)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day1_image2)).setImageResource(R.drawable.musculo3);
        ((ImageView) view.findViewById(R.id.day1_image3)).setImageResource(R.drawable.musculo4);
        ((ImageView) view.findViewById(R.id.day1_image4)).setImageResource(R.drawable.musculo5);
        ((ImageView) view.findViewById(R.id.day1_image5)).setImageResource(R.drawable.cardio5);

        ((ImageView) view.findViewById(R.id.day2_image1)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day2_image2)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day2_image3)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day2_image4)).setImageResource(R.drawable.musculo1);
        ((ImageView) view.findViewById(R.id.day2_image5)).setImageResource(R.drawable.musculo6);

        ((ImageView) view.findViewById(R.id.day3_image1)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day3_image2)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day3_image3)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day3_image4)).setImageResource(R.drawable.musculo2);
        ((ImageView) view.findViewById(R.id.day3_image5)).setImageResource(R.drawable.cardio2);

        ((ImageView) view.findViewById(R.id.day4_image1)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day4_image2)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day4_image3)).setImageResource(R.drawable.musculo7);
        ((ImageView) view.findViewById(R.id.day4_image4)).setImageResource(R.drawable.musculo4);
        ((ImageView) view.findViewById(R.id.day4_image5)).setImageResource(R.drawable.cardio2);

        ((ImageView) view.findViewById(R.id.day5_image1)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day5_image2)).setImageResource(R.drawable.espacio);
        ((ImageView) view.findViewById(R.id.day5_image3)).setImageResource(R.drawable.musculo8);
        ((ImageView) view.findViewById(R.id.day5_image4)).setImageResource(R.drawable.musculo9);
        ((ImageView) view.findViewById(R.id.day5_image5)).setImageResource(R.drawable.cardio5);

        // All five rows share this fragment as their listener, and each id handled in onClick is
        // one of b1 to b5.
        final LinearLayout B1 = (LinearLayout) view.findViewById(R.id.b1);
        B1.setOnClickListener(this);

        final LinearLayout B2 = (LinearLayout) view.findViewById(R.id.b2);
        B2.setOnClickListener(this);

        final LinearLayout B3 = (LinearLayout) view.findViewById(R.id.b3);
        B3.setOnClickListener(this);

        final LinearLayout B4 = (LinearLayout) view.findViewById(R.id.b4);
        B4.setOnClickListener(this);

        final LinearLayout B5 = (LinearLayout) view.findViewById(R.id.b5);
        B5.setOnClickListener(this);

        final CheckBox checkBox1 = (CheckBox) view.findViewById(R.id.check1);
        // The default preferences store is shared across the app, so these keys must not collide
        // with other screens; the key is the prefix R18Frag4 plus the day number.
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedpreferences.edit();
        // A key that is missing, as on first launch, fails contains, so the box starts unchecked;
        // getBoolean's default of false would give the same result.
        if (sharedpreferences.contains("R18Frag41")  && sharedpreferences.getBoolean("R18Frag41",false)) {
            // The box is set before its listener is attached, so restoring the saved state does
            // not show the toast or write the value again; attaching the listener first would fire
            // both on every view creation.
            checkBox1.setChecked(true);
        } else {
            checkBox1.setChecked(false);
        }
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the callback runs, checkBox1.isChecked() already equals the isChecked
                // argument, so either one reflects the new state.
                if (checkBox1.isChecked()) {
                    // The toast appears only when a day is marked done; unchecking saves silently.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("R18Frag41", true);
                } else {
                    editor.putBoolean("R18Frag41", false);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. The same editor, captured when the view was created, is reused on
                // every toggle.
                editor.apply();
            }
        });

        // Day 2 follows the same read-then-listen pattern with key R18Frag42. Every
        // getDefaultSharedPreferences call here returns the same default preferences file, so
        // writes through editor2 land where sharedpreferences2 reads.
        final CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.check2);
        SharedPreferences sharedpreferences2 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor2 = sharedpreferences.edit();
        if (sharedpreferences.contains("R18Frag42") && sharedpreferences2.getBoolean("R18Frag42",false)) {
            checkBox2.setChecked(true);
        } else {
            checkBox2.setChecked(false);
        }
        // Toggling day 2 stores its new state under R18Frag42 and shows the toast only when
        // checked.
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox2.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor2.putBoolean("R18Frag42", true);
                } else {
                    editor2.putBoolean("R18Frag42", false);
                }
                editor2.apply();
            }
        });

        // Day 3 uses key R18Frag43, with state restored before the listener is attached as for the
        // other days.
        final CheckBox checkBox3 = (CheckBox) view.findViewById(R.id.check3);
        SharedPreferences sharedpreferences3 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor3 = sharedpreferences.edit();
        if (sharedpreferences.contains("R18Frag43")  && sharedpreferences3.getBoolean("R18Frag43",false)) {
            checkBox3.setChecked(true);
        } else {
            checkBox3.setChecked(false);
        }
        // Toggling day 3 saves its state under R18Frag43 through the editor captured above.
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox3.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor3.putBoolean("R18Frag43", true);
                } else {
                    editor3.putBoolean("R18Frag43", false);
                }
                editor3.apply();
            }
        });

        // Day 4 uses key R18Frag44, with the same unchecked default when the key is absent.
        final CheckBox checkBox4 = (CheckBox) view.findViewById(R.id.check4);
        SharedPreferences sharedpreferences4 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor4 = sharedpreferences.edit();
        if (sharedpreferences.contains("R18Frag44")&& sharedpreferences4.getBoolean("R18Frag44",false)) {
            checkBox4.setChecked(true);
        } else {
            checkBox4.setChecked(false);
        }
        // Toggling day 4 saves its state under R18Frag44.
        checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox4.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor4.putBoolean("R18Frag44", true);
                } else {
                    editor4.putBoolean("R18Frag44", false);
                }
                editor4.apply();
            }
        });

        // Day 5 uses key R18Frag45, the last of the five per-day completion flags.
        final CheckBox checkBox5 = (CheckBox) view.findViewById(R.id.check5);
        SharedPreferences sharedpreferences5 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor5 = sharedpreferences.edit();
        if (sharedpreferences.contains("R18Frag45") && sharedpreferences5.getBoolean("R18Frag45",false)) {
            checkBox5.setChecked(true);
        } else {
            checkBox5.setChecked(false);
        }
        // Toggling day 5 saves its state under R18Frag45 and shows the toast only when checked.
        checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox5.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor5.putBoolean("R18Frag45", true);
                } else {
                    editor5.putBoolean("R18Frag45", false);
                }
                editor5.apply();
            }
        });

        // The returned view has every text, icon, row listener and checkbox binding in place;
        // nothing here depends on later lifecycle callbacks.
        return view;
    }

    /**
     * Maps the tapped row to a newly created fragment for that day, for example b3 to
     * Routine18Day3Fragment, and then shows it.
     */
    @Override
    public void onClick(View v) {
        Fragment fragment = null;
        switch (v.getId()) {
            case R.id.b1:
                fragment = new ExerciseListFragmentSixteen();
                break;
            case R.id.b2:
                fragment = new Routine18Day2Fragment();
                break;
            case R.id.b3:
                fragment = new Routine18Day3Fragment();
                break;
            case R.id.b4:
                fragment = new Day4ExerciseFragment();
                break;
            case R.id.b5:
                fragment = new Day5ExerciseFragment();
                break;
        }

        // The transaction goes through the activity's fragment manager because R.id.content
        // belongs to the hosting activity, so this plan screen is what gets replaced.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        // Adding to the back stack lets Back return to this plan. The view is then built again,
        // and onCreateView re-reads the saved checkbox states.
        transaction.addToBackStack(null);
        // commit schedules the transaction to run later on the main thread rather than running it
        // immediately.
        transaction.commit();
    }

}
