/*
 * Shows a five-day routine overview in which each day row has a label, a duration, five muscle
 * icons and a completion checkbox, and opens that day's detail screen when tapped. onCreateView
 * fills the rows and restores each checkbox from the app's default shared preferences. It then
 * attaches listeners that write each change back under one key per day. Tapping a row reaches
 * onClick, which swaps a new detail fragment into the host activity's R.id.content container and
 * pushes the swap onto the back stack. Coming back through the back stack rebuilds this view, so
 * the checkboxes are read again from the stored values.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.RoutineDay1Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.RoutineDay2Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.BodyweightDay3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.BodyweightDay4Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Day5Fragment;

/**
 * Acts as the click listener for the five day rows, so onClick only receives those views. The
 * class keeps no fields of its own, so all per-screen state lives in the views and in shared
 * preferences.
 */
public class Rutina19Fragment2 extends androidx.fragment.app.Fragment implements View.OnClickListener {

    // Builds the view: five days with their muscle icons and a saved "done" checkbox each.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must supply every id looked up below: dayN_text1/2, dayN_image1..5, b1..b5
        // and check1..5. findViewById returns null for a missing id, and the setter call that
        // follows would then throw a NullPointerException.
        final View view = inflater.inflate(R.layout.activity_rutina_treinta, container, false);

        // Every day shows the same string resource as its label. Only the duration text differs,
        // alternating 40 and 50 minutes from day 1 to day 5.
        TextView day1_text1 = (TextView) view.findViewById(R.id.day1_text1);
        day1_text1.setText(R.string.ejercicios7);
        TextView day1_text2 = (TextView) view.findViewById(R.id.day1_text2);
        day1_text2.setText("40 Min");

        TextView day2_text1 = (TextView) view.findViewById(R.id.day2_text1);
        day2_text1.setText(R.string.ejercicios7);
        TextView day2_text2 = (TextView) view.findViewById(R.id.day2_text2);
        day2_text2.setText("50 Min");

        TextView day3_text1 = (TextView) view.findViewById(R.id.day3_text1);
        day3_text1.setText(R.string.ejercicios7);
        TextView day3_text2 = (TextView) view.findViewById(R.id.day3_text2);
        day3_text2.setText("40 Min");

        TextView day4_text1 = (TextView) view.findViewById(R.id.day4_text1);
        day4_text1.setText(R.string.ejercicios7);
        TextView day4_text2 = (TextView) view.findViewById(R.id.day4_text2);
        day4_text2.setText("50 Min");

        TextView day5_text1 = (TextView) view.findViewById(R.id.day5_text1);
        day5_text1.setText(R.string.ejercicios7);
        TextView day5_text2 = (TextView) view.findViewById(R.id.day5_text2);
        day5_text2.setText("40 Min");

        // The five image slots of a row are filled left to right, with the espacio drawable in
        // leading slots and muscle drawables after it. Day 1 ends up with three muscle icons, days
        // 2 to 4 with four each, and day 5 with five.
        ImageView day1_image1 = (ImageView) view.findViewById(R.id.day1_image1);
        day1_image1.setImageResource(R.drawable.espacio);
        ImageView day1_image2 = (ImageView) view.findViewById(R.id.day1_image2);
        day1_image2.setImageResource(R.drawable.espacio);
        ImageView day1_image3 = (ImageView) view.findViewById(R.id.day1_image3);
        day1_image3.setImageResource(R.drawable.musculo1);
        ImageView day1_image4 = (ImageView) view.findViewById(R.id.day1_image4);
        day1_image4.setImageResource(R.drawable.musculo8);
        ImageView day1_image5 = (ImageView) view.findViewById(R.id.day1_image5);
        day1_image5.setImageResource(R.drawable.musculo6);

        ImageView day2_image1 = (ImageView) view.findViewById(R.id.day2_image1);
        day2_image1.setImageResource(R.drawable.espacio);
        ImageView day2_image2 = (ImageView) view.findViewById(R.id.day2_image2);
        day2_image2.setImageResource(R.drawable.musculo3);
        ImageView day2_image3 = (ImageView) view.findViewById(R.id.day2_image3);
        day2_image3.setImageResource(R.drawable.musculo4);
        ImageView day2_image4 = (ImageView) view.findViewById(R.id.day2_image4);
        day2_image4.setImageResource(R.drawable.musculo7);
        ImageView day2_image5 = (ImageView) view.findViewById(R.id.day2_image5);
        day2_image5.setImageResource(R.drawable.musculo6);

        ImageView day3_image1 = (ImageView) view.findViewById(R.id.day3_image1);
        day3_image1.setImageResource(R.drawable.espacio);
        ImageView day3_image2 = (ImageView) view.findViewById(R.id.day3_image2);
        day3_image2.setImageResource(R.drawable.musculo2);
        ImageView day3_image3 = (ImageView) view.findViewById(R.id.day3_image3);
        day3_image3.setImageResource(R.drawable.musculo9);
        ImageView day3_image4 = (ImageView) view.findViewById(R.id.day3_image4);
        day3_image4.setImageResource(R.drawable.musculo6);
        ImageView day3_image5 = (ImageView) view.findViewById(R.id.day3_image5);
        day3_image5.setImageResource(R.drawable.musculo7);

        ImageView day4_image1 = (ImageView) view.findViewById(R.id.day4_image1);
        day4_image1.setImageResource(R.drawable.espacio);
        ImageView day4_image2 = (ImageView) view.findViewById(R.id.day4_image2);
        day4_image2.setImageResource(R.drawable.musculo1);
        ImageView day4_image3 = (ImageView) view.findViewById(R.id.day4_image3);
        day4_image3.setImageResource(R.drawable.musculo8);
        ImageView day4_image4 = (ImageView) view.findViewById(R.id.day4_image4);
        day4_image4.setImageResource(R.drawable.musculo7);
        ImageView day4_image5 = (ImageView) view.findViewById(R.id.day4_image5);
        day4_image5.setImageResource(R.drawable.musculo8);

        ImageView day5_image1 = (ImageView) view.findViewById(R.id.day5_image1);
        day5_image1.setImageResource(R.drawable.musculo3);
        ImageView day5_image2 = (ImageView) view.findViewById(R.id.day5_image2);
        day5_image2.setImageResource(R.drawable.musculo4);
        ImageView day5_image3 = (ImageView) view.findViewById(R.id.day5_image3);
        day5_image3.setImageResource(R.drawable.musculo5);
        ImageView day5_image4 = (ImageView) view.findViewById(R.id.day5_image4);
        day5_image4.setImageResource(R.drawable.musculo2);
        ImageView day5_image5 = (ImageView) view.findViewById(R.id.day5_image5);
        day5_image5.setImageResource(R.drawable.musculo9);

        // Each row container routes taps to this fragment's onClick, which tells the rows apart by
        // view id.
        LinearLayout b1 = (LinearLayout) view.findViewById(R.id.b1);
        b1.setOnClickListener(this);
        LinearLayout b2 = (LinearLayout) view.findViewById(R.id.b2);
        b2.setOnClickListener(this);
        LinearLayout b3 = (LinearLayout) view.findViewById(R.id.b3);
        b3.setOnClickListener(this);
        LinearLayout b4 = (LinearLayout) view.findViewById(R.id.b4);
        b4.setOnClickListener(this);
        LinearLayout b5 = (LinearLayout) view.findViewById(R.id.b5);
        b5.setOnClickListener(this);

        final CheckBox check1 = (CheckBox) view.findViewById(R.id.check1);
        // Completion flags live in the default preferences file under keys R19Frag21 to R19Frag25,
        // one per day in order. Because they are stored there, they survive app restarts.
        SharedPreferences numVisitasCheck = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor1 = numVisitasCheck.edit();

        // An absent key and a stored false both leave the box unchecked, so getBoolean's default
        // of false is never actually used here. Example: if day 1 was ticked earlier, R19Frag21
        // holds true and check1 starts checked.
        if (numVisitasCheck.contains("R19Frag21")) {
            boolean visitasCheck1 = numVisitasCheck.getBoolean("R19Frag21", false);// El segundo parametro es el valor por
            // defecto.
            if (visitasCheck1 == true) {
                check1.setChecked(true);
            } else {
                check1.setChecked(false);
            }
        } else {
            check1.setChecked(false);
        }
        // The listener is attached only after the restored state is set, so the setChecked calls
        // above do not fire it. That avoids showing the toast and rewriting the preference every
        // time the screen is built.
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // check1.isChecked() already reports the new state, the same value as the
                // isChecked argument. Checking the box shows the done toast and stores true;
                // unchecking stores false with no message.
                if (check1.isChecked()) {
                    Toast msg = Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    msg.show();
                    editor1.putBoolean("R19Frag21", true);
                } else {
                    editor1.putBoolean("R19Frag21", false);
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the listener does not wait for the disk. The next read sees the
                // new value even before the write finishes.
                editor1.apply();
            }
        });

        final CheckBox check2 = (CheckBox) view.findViewById(R.id.check2);
        SharedPreferences numVisitasCheck2 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // editor2 comes from the first preferences object, and the contains test below also uses
        // that object, while getBoolean reads through numVisitasCheck2. Both objects come from the
        // default preferences of the same context, so reads and writes for R19Frag22 go to one
        // file.
        final SharedPreferences.Editor editor2 = numVisitasCheck.edit();

        if (numVisitasCheck.contains("R19Frag22")) {
            boolean visitasCheck2 = numVisitasCheck2.getBoolean("R19Frag22", false);// El segundo parametro es el valor por
            // defecto.
            if (visitasCheck2 == true) {
                check2.setChecked(true);
            } else {
                check2.setChecked(false);
            }
        } else {
            check2.setChecked(false);
        }
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check2.isChecked()) {
                    Toast msg2 = Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    msg2.show();
                    editor2.putBoolean("R19Frag22", true);
                } else {
                    editor2.putBoolean("R19Frag22", false);
                }
                editor2.apply();
            }
        });

        // Day 3 repeats the restore-then-listen pattern with key R19Frag23. Each listener writes
        // only its own key, so the key, checkbox and editor of one day must stay matched when
        // editing.
        final CheckBox check3 = (CheckBox) view.findViewById(R.id.check3);
        SharedPreferences numVisitasCheck3 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor3 = numVisitasCheck.edit();

        if (numVisitasCheck.contains("R19Frag23")) {
            boolean visitasCheck3 = numVisitasCheck3.getBoolean("R19Frag23", false);// El segundo parametro es el valor por
            // defecto.
            if (visitasCheck3 == true) {
                check3.setChecked(true);
            } else {
                check3.setChecked(false);
            }
        } else {
            check3.setChecked(false);
        }
        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check3.isChecked()) {
                    Toast msg3 = Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    msg3.show();
                    editor3.putBoolean("R19Frag23", true);
                } else {
                    editor3.putBoolean("R19Frag23", false);
                }
                editor3.apply();
            }
        });

        // Day 4 uses key R19Frag24. Ticking check4 and then unticking it leaves the key stored as
        // false rather than removed, so contains() stays true from then on.
        final CheckBox check4 = (CheckBox) view.findViewById(R.id.check4);
        SharedPreferences numVisitasCheck4 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor4 = numVisitasCheck.edit();

        if (numVisitasCheck.contains("R19Frag24")) {
            boolean visitasCheck4 = numVisitasCheck4.getBoolean("R19Frag24", false);// El segundo parametro es el valor por
            // defecto.
            if (visitasCheck4 == true) {
                check4.setChecked(true);
            } else {
                check4.setChecked(false);
            }
        } else {
            check4.setChecked(false);
        }
        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check4.isChecked()) {
                    Toast msg4 = Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    msg4.show();
                    editor4.putBoolean("R19Frag24", true);
                } else {
                    editor4.putBoolean("R19Frag24", false);
                }
                editor4.apply();
            }
        });

        // Day 5 uses key R19Frag25. The anonymous listener reads check5 and editor5 from the
        // enclosing method, which Java only allows for final or effectively final locals; hence
        // the final declarations.
        final CheckBox check5 = (CheckBox) view.findViewById(R.id.check5);
        SharedPreferences numVisitasCheck5 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor5 = numVisitasCheck.edit();

        if (numVisitasCheck.contains("R19Frag25")) {
            boolean visitasCheck5 = numVisitasCheck5.getBoolean("R19Frag25", false);// El segundo parametro es el valor por
            // defecto.
            if (visitasCheck5 == true) {
                check5.setChecked(true);
            } else {
                check5.setChecked(false);
            }
        } else {
            check5.setChecked(false);
        }
        check5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check5.isChecked()) {
                    Toast msg5 = Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT);
                    msg5.show();
                    editor5.putBoolean("R19Frag25", true);
                } else {
                    editor5.putBoolean("R19Frag25", false);
                }
                editor5.apply();
            }
        });

        // The view was inflated with attachToRoot set to false, so it is returned unattached and
        // the fragment manager adds it to the container itself.
        return view;
    }

    @Override
    public void onClick(View v) {
        // The variable starts null, but only b1..b5 have this listener, so one of the five cases
        // assigns a fragment before the transaction runs.
        androidx.fragment.app.Fragment fragment = null;
        // Each row id maps to one detail fragment. For example, tapping b3 creates a
        // BodyweightDay3Fragment and tapping b5 creates a Day5Fragment, each as a fresh instance
        // on every tap.
        switch (v.getId()) {

            case R.id.b1:
                fragment = new RoutineDay1Fragment2();
                break;
            case R.id.b2:
                fragment = new RoutineDay2Fragment2();
                break;
            case R.id.b3:
                fragment = new BodyweightDay3Fragment();
                break;
            case R.id.b4:
                fragment = new BodyweightDay4Fragment();
                break;
            case R.id.b5:
                fragment = new Day5Fragment();
                break;
        }
        // This uses the host activity's fragment manager, so R.id.content has to be a container in
        // the activity's layout rather than in this fragment's view.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        // Adding the swap to the back stack lets the back button bring this overview back. Its
        // view is then rebuilt through onCreateView, which reads the checkbox flags from
        // preferences again.
        transaction.addToBackStack(null);
        // commit() schedules the replacement to run later on the main thread rather than carrying
        // it out immediately.
        transaction.commit();
    }
}
