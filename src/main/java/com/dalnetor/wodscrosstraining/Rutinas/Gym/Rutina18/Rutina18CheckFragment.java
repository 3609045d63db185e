/*
 * Builds a five-day workout checklist screen. onCreateView fills each day's row with an
 * exercise-count string, a duration label and five drawables, then registers the five row layouts
 * with onClick. It also restores five checkboxes from the default SharedPreferences, giving each
 * its own boolean key from R18Frag21 to R18Frag25, which is rewritten whenever the user toggles
 * that box. onClick maps the tapped row to a new fragment and swaps it into the container with id
 * content, pushing the swap onto the back stack so Back returns here. Those preference keys are
 * the only state that outlives the view.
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

import androidx.fragment.app.FragmentTransaction;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.ExerciseListFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Routine18Day1Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.RoutineDay2Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.RoutineDay3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.RoutineDetailFragment;

/**
 * Acts as its own click listener, so one onClick handles all five rows. It declares no fields, so
 * every view reference lives only inside onCreateView and the listeners created there.
 */
public class Rutina18CheckFragment extends androidx.fragment.app.Fragment implements View.OnClickListener{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.activity_rutina_treinta, container, false);

        // Every day shows the same ejercicios7 string, and the durations alternate: days 1, 3 and
        // 5 read 40 Min, and days 2 and 4 read 50 Min. The duration labels are string literals
        // rather than resources.
        TextView day1 = (TextView) root.findViewById(R.id.day1_text1);
        day1.setText(R.string.ejercicios7);
        TextView day1b = (TextView) root.findViewById(R.id.day1_text2);
        day1b.setText("40 Min");
        TextView day2 = (TextView) root.findViewById(R.id.day2_text1);
        day2.setText(R.string.ejercicios7);
        TextView day2b = (TextView) root.findViewById(R.id.day2_text2);
        day2b.setText("50 Min");
        TextView day3 = (TextView) root.findViewById(R.id.day3_text1);
        day3.setText(R.string.ejercicios7);
        TextView day3b = (TextView) root.findViewById(R.id.day3_text2);
        day3b.setText("40 Min");
        TextView day4 = (TextView) root.findViewById(R.id.day4_text1);
        day4.setText(R.string.ejercicios7);
        TextView day4b = (TextView) root.findViewById(R.id.day4_text2);
        day4b.setText("50 Min");
        TextView day5 = (TextView) root.findViewById(R.id.day5_text1);
        day5.setText(R.string.ejercicios7);
        TextView day5b = (TextView) root.findViewById(R.id.day5_text2);
        day5b.setText("40 Min");

        //DAY1
        ImageView image1 = (ImageView) root.findViewById(R.id.day1_image1);
        // Each row has five image slots, filled left to right. Day 1 puts espacio in its first two
        // slots and muscle drawables in the last three. Days 2 to 4 use espacio only in the first
        // slot, and day 5 has none.
        image1.setImageResource(R.drawable.espacio);
        ImageView image2 = (ImageView) root.findViewById(R.id.day1_image2);
        image2.setImageResource(R.drawable.espacio);
        ImageView image3 = (ImageView) root.findViewById(R.id.day1_image3);
        image3.setImageResource(R.drawable.musculo1);
        ImageView image4 = (ImageView) root.findViewById(R.id.day1_image4);
        image4.setImageResource(R.drawable.musculo8);
        ImageView image5 = (ImageView) root.findViewById(R.id.day1_image5);
        image5.setImageResource(R.drawable.musculo6);

        //DAY2
        ImageView image6 = (ImageView) root.findViewById(R.id.day2_image1);
        image6.setImageResource(R.drawable.espacio);
        ImageView image7 = (ImageView) root.findViewById(R.id.day2_image2);
        image7.setImageResource(R.drawable.musculo3);
        ImageView image8 = (ImageView) root.findViewById(R.id.day2_image3);
        image8.setImageResource(R.drawable.musculo4);
        ImageView image9 = (ImageView) root.findViewById(R.id.day2_image4);
        image9.setImageResource(R.drawable.musculo7);
        ImageView image10 = (ImageView) root.findViewById(R.id.day2_image5);
        image10.setImageResource(R.drawable.musculo6);

        //DAY3
        ImageView image11 = (ImageView) root.findViewById(R.id.day3_image1);
        image11.setImageResource(R.drawable.espacio);
        ImageView image12= (ImageView) root.findViewById(R.id.day3_image2);
        image12.setImageResource(R.drawable.musculo2);
        ImageView image13 = (ImageView) root.findViewById(R.id.day3_image3);
        image13.setImageResource(R.drawable.musculo9);
        ImageView image14 = (ImageView) root.findViewById(R.id.day3_image4);
        image14.setImageResource(R.drawable.musculo6);
        ImageView image15 = (ImageView) root.findViewById(R.id.day3_image5);
        image15.setImageResource(R.drawable.musculo7);

        //DAY4
        ImageView image16 = (ImageView) root.findViewById(R.id.day4_image1);
        image16.setImageResource(R.drawable.espacio);
        ImageView image17= (ImageView) root.findViewById(R.id.day4_image2);
        image17.setImageResource(R.drawable.musculo1);
        ImageView image18 = (ImageView) root.findViewById(R.id.day4_image3);
        image18.setImageResource(R.drawable.musculo8);
        ImageView image19 = (ImageView) root.findViewById(R.id.day4_image4);
        image19.setImageResource(R.drawable.musculo7);
        ImageView image20 = (ImageView) root.findViewById(R.id.day4_image5);
        image20.setImageResource(R.drawable.musculo8);

        //DAY5
        ImageView image21 = (ImageView) root.findViewById(R.id.day5_image1);
        image21.setImageResource(R.drawable.musculo3);
        ImageView image22 = (ImageView) root.findViewById(R.id.day5_image2);
        image22.setImageResource(R.drawable.musculo4);
        ImageView image23 = (ImageView) root.findViewById(R.id.day5_image3);
        image23.setImageResource(R.drawable.musculo5);
        ImageView image24 = (ImageView) root.findViewById(R.id.day5_image4);
        image24.setImageResource(R.drawable.musculo2);
        ImageView image25 = (ImageView) root.findViewById(R.id.day5_image5);
        image25.setImageResource(R.drawable.musculo9);

        // Only these five views are registered with this listener, so onClick only ever receives
        // an id that its switch handles.
        LinearLayout b1 = (LinearLayout) root.findViewById(R.id.b1);
        b1.setOnClickListener(this);
        LinearLayout b2 = (LinearLayout) root.findViewById(R.id.b2);
        b2.setOnClickListener(this);
        LinearLayout b3 = (LinearLayout) root.findViewById(R.id.b3);
        b3.setOnClickListener(this);
        LinearLayout b4 = (LinearLayout) root.findViewById(R.id.b4);
        b4.setOnClickListener(this);
        LinearLayout b5 = (LinearLayout) root.findViewById(R.id.b5);
        b5.setOnClickListener(this);

        // All five checkboxes follow one pattern: read the stored flag, set the box, then attach a
        // listener that writes the flag back. Every prefs and editor object in this method comes
        // from the same default preferences file, so the five keys must stay distinct or the days
        // would share one flag.
        final CheckBox check1 = (CheckBox) root.findViewById(R.id.check1);
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor1 = prefs1.edit();

        // A missing key and a stored false both leave the box unchecked, so on first use all five
        // days show as not done.
        if (prefs1.contains("R18Frag21")) {
            boolean check = prefs1.getBoolean("R18Frag21", false);
            if (check) {
                check1.setChecked(true);
            } else {
                check1.setChecked(false);
            }
        }else {
            check1.setChecked(false);
        }

        // The listener is attached only after setChecked has restored the saved state. Attached
        // earlier, it would fire during the restore, showing the toast and rewriting the value
        // just read.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reading the box gives the same value as the isChecked argument at this point.
                // True shows the done message and stores true; false stores false with no message.
                boolean checked = check1.isChecked();
                if (checked) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor1.putBoolean("R18Frag21", true);
                } else {
                    editor1.putBoolean("R18Frag21", false);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. The editor is reused across toggles, and each put replaces the
                // pending value for the key before it is applied.
                editor1.apply();
            }
        });

        final CheckBox check2 = (CheckBox) root.findViewById(R.id.check2);
        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The contains check and this editor go through prefs1, while the value is read through
        // prefs2. Both come from getDefaultSharedPreferences on the same context, so they refer to
        // one preferences file.
        final SharedPreferences.Editor editor2 = prefs1.edit();

        if (prefs1.contains("R18Frag22")) {
            boolean check = prefs2.getBoolean("R18Frag22", false);
            if (check) {
                check2.setChecked(true);
            } else {
                check2.setChecked(false);
            }
        }else {
            check2.setChecked(false);
        }

        // Day 2 stores its flag under R18Frag22, using the same restore-then-listen order as day
        // 1.
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean checked = check2.isChecked();
                if (checked) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor2.putBoolean("R18Frag22", true);
                } else {
                    editor2.putBoolean("R18Frag22", false);
                }
                editor2.apply();
            }
        });

        final CheckBox check3 = (CheckBox) root.findViewById(R.id.check3);
        SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor3 = prefs1.edit();

        if (prefs1.contains("R18Frag23")) {
            boolean check = prefs3.getBoolean("R18Frag23", false);
            if (check) {
                check3.setChecked(true);
            } else {
                check3.setChecked(false);
            }
        }else {
            check3.setChecked(false);
        }

        // Day 3 toggles R18Frag23. Only checking the box shows the done message; clearing it
        // writes false without a message.
        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean checked = check3.isChecked();
                if (checked) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor3.putBoolean("R18Frag23", true);
                } else {
                    editor3.putBoolean("R18Frag23", false);
                }
                editor3.apply();
            }
        });

        final CheckBox check4 = (CheckBox) root.findViewById(R.id.check4);
        SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor4 = prefs1.edit();

        if (prefs1.contains("R18Frag24")) {
            boolean check = prefs4.getBoolean("R18Frag24", false);
            if (check) {
                check4.setChecked(true);
            } else {
                check4.setChecked(false);
            }
        } else {
            check4.setChecked(false);
        }

        // Day 4 toggles R18Frag24. Its key must differ from the other four, because all five write
        // to the same file.
        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean checked = check4.isChecked();
                if (checked) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor4.putBoolean("R18Frag24", true);
                } else {
                    editor4.putBoolean("R18Frag24", false);
                }
                editor4.apply();
            }
        });


        final CheckBox check5 = (CheckBox) root.findViewById(R.id.check5);
        SharedPreferences prefs5 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor5 = prefs1.edit();

        if (prefs1.contains("R18Frag25")) {
            boolean check = prefs5.getBoolean("R18Frag25", false);
            if (check) {
                check5.setChecked(true);
            } else {
                check5.setChecked(false);
            }
        } else {

            check5.setChecked(false);
        }

        // Day 5 toggles R18Frag25, the last of the five keys read in this method.
        check5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean checked = check5.isChecked();
                if (checked) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor5.putBoolean("R18Frag25", true);
                } else {
                    editor5.putBoolean("R18Frag25", false);
                }
                // No other method in this class reads these keys, so a stored flag only shows up
                // again when this view is rebuilt.
                editor5.apply();

            }
        });

        // inflate was given false for attaching, so the view is returned unattached and the
        // fragment manager adds it to the container.
        return root;
    }

    /**
     * Creates a new fragment instance on every tap instead of reusing one, so each opened screen
     * is built from scratch.
     */
    @Override
    public void onClick(View v) {
        androidx.fragment.app.Fragment selectedFragment = null;
        switch (v.getId()) {
            case R.id.b1:
                selectedFragment = new Routine18Day1Fragment();
                break;
            case R.id.b2:
                selectedFragment = new RoutineDay2Fragment();
                break;
            case R.id.b3:
                selectedFragment = new RoutineDay3Fragment();
                break;
            case R.id.b4:
                // Row b4 opens ExerciseListFragment and row b5 opens RoutineDetailFragment, not
                // day-numbered fragments. Which screen a row opens depends only on its id here,
                // not on its position in the layout.
                selectedFragment = new ExerciseListFragment();
                break;
            case R.id.b5:
                selectedFragment = new RoutineDetailFragment();
                break;
        }

        // replace removes whatever fragment sits in the content container, including this
        // checklist, and adds the chosen one. addToBackStack(null) records the swap without a
        // name, so Back reverses it and this screen is rebuilt with its saved checkbox flags.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, selectedFragment);
        transaction.addToBackStack(null);
        // commit schedules the transaction to run later on the main thread rather than at once.
        // Calling it after the activity has saved its state throws an IllegalStateException.
        transaction.commit();
    }
}
