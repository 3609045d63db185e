/*
 * Shows a five-day training plan and lets the user mark each day as done. onCreateView fills a
 * shared layout with per-day text and muscle images, makes the five day rows clickable, and
 * restores five checkboxes from the default SharedPreferences under keys R18Frag31 to R18Frag35.
 * Each checkbox listener writes its own key back when toggled, so the ticks survive restarts.
 * onClick then replaces the host activity's content container with the detail fragment for the
 * tapped row and adds the change to the back stack.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day1Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day2Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day4Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.ExerciseListFragmentFifteen;

/**
 * The fragment is its own click listener, so the five row layouts all route to the single onClick
 * below, which tells them apart by view id.
 */
public class Rutina18Fragment2 extends androidx.fragment.app.Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.activity_rutina_treinta, container, false);
        // Each day gets a text pair: the same exercise-count string, then a duration. Days 1, 3
        // and 5 show "40 Min" and days 2 and 4 show "50 Min".
        final TextView txt1 = (TextView) v.findViewById(R.id.day1_text1);
        txt1.setText(R.string.ejercicios7);
        final TextView txt2 = (TextView) v.findViewById(R.id.day1_text2);
        txt2.setText("40 Min");
        final TextView txt3 = (TextView) v.findViewById(R.id.day2_text1);
        txt3.setText(R.string.ejercicios7);
        final TextView txt4 = (TextView) v.findViewById(R.id.day2_text2);
        txt4.setText("50 Min");
        final TextView txt5 = (TextView) v.findViewById(R.id.day3_text1);
        txt5.setText(R.string.ejercicios7);
        final TextView txt6 = (TextView) v.findViewById(R.id.day3_text2);
        txt6.setText("40 Min");
        final TextView txt7 = (TextView) v.findViewById(R.id.day4_text1);
        txt7.setText(R.string.ejercicios7);
        final TextView txt8 = (TextView) v.findViewById(R.id.day4_text2);
        txt8.setText("50 Min");
        final TextView txt9 = (TextView) v.findViewById(R.id.day5_text1);
        txt9.setText(R.string.ejercicios7);
        final TextView txt10 = (TextView) v.findViewById(R.id.day5_text2);
        txt10.setText("40 Min");

        // Each day has five image slots filled in order. Day 1 puts R.drawable.espacio in its
        // first two slots and three muscle drawables in the rest, days 2 to 4 use espacio only in
        // the first slot, and day 5 fills all five with muscle drawables.
        ImageView mImage = v.findViewById(R.id.day1_image1);
        mImage.setImageResource(R.drawable.espacio);
        ImageView mImage2 = v.findViewById(R.id.day1_image2);
        mImage2.setImageResource(R.drawable.espacio);
        ImageView mImage3 = v.findViewById(R.id.day1_image3);
        mImage3.setImageResource(R.drawable.musculo1);
        ImageView mImage4 = v.findViewById(R.id.day1_image4);
        mImage4.setImageResource(R.drawable.musculo8);
        ImageView mImage5 = v.findViewById(R.id.day1_image5);
        mImage5.setImageResource(R.drawable.musculo6);

        ImageView mImage6 = v.findViewById(R.id.day2_image1);
        mImage6.setImageResource(R.drawable.espacio);
        ImageView mImage7 = v.findViewById(R.id.day2_image2);
        mImage7.setImageResource(R.drawable.musculo3);
        ImageView mImage8 = v.findViewById(R.id.day2_image3);
        mImage8.setImageResource(R.drawable.musculo4);
        ImageView mImage9 = v.findViewById(R.id.day2_image4);
        mImage9.setImageResource(R.drawable.musculo7);
        ImageView mImage10 = v.findViewById(R.id.day2_image5);
        mImage10.setImageResource(R.drawable.musculo9);

        ImageView mImage11 = v.findViewById(R.id.day3_image1);
        mImage11.setImageResource(R.drawable.espacio);
        ImageView mImage12 = v.findViewById(R.id.day3_image2);
        mImage12.setImageResource(R.drawable.musculo2);
        ImageView mImage13 = v.findViewById(R.id.day3_image3);
        mImage13.setImageResource(R.drawable.musculo9);
        ImageView mImage14 = v.findViewById(R.id.day3_image4);
        mImage14.setImageResource(R.drawable.musculo6);
        ImageView mImage15 = v.findViewById(R.id.day3_image5);
        mImage15.setImageResource(R.drawable.musculo4);

        ImageView mImage16 = v.findViewById(R.id.day4_image1);
        mImage16.setImageResource(R.drawable.espacio);
        ImageView mImage17 = v.findViewById(R.id.day4_image2);
        mImage17.setImageResource(R.drawable.musculo1);
        ImageView mImage18 = v.findViewById(R.id.day4_image3);
        mImage18.setImageResource(R.drawable.musculo8);
        ImageView mImage19 = v.findViewById(R.id.day4_image4);
        mImage19.setImageResource(R.drawable.musculo7);
        ImageView mImage20 = v.findViewById(R.id.day4_image5);
        mImage20.setImageResource(R.drawable.musculo9);

        ImageView mImage21 = v.findViewById(R.id.day5_image1);
        mImage21.setImageResource(R.drawable.musculo3);
        ImageView mImage22 = v.findViewById(R.id.day5_image2);
        mImage22.setImageResource(R.drawable.musculo4);
        ImageView mImage23 = v.findViewById(R.id.day5_image3);
        mImage23.setImageResource(R.drawable.musculo5);
        ImageView mImage24 = v.findViewById(R.id.day5_image4);
        mImage24.setImageResource(R.drawable.musculo2);
        ImageView mImage25 = v.findViewById(R.id.day5_image5);
        mImage25.setImageResource(R.drawable.musculo9);

        // Rows b1 to b5 are the only views given this listener, so onClick only ever sees these
        // five ids.
        LinearLayout b1 = (LinearLayout) v.findViewById(R.id.b1);
        b1.setOnClickListener(this);
        LinearLayout b2 = (LinearLayout) v.findViewById(R.id.b2);
        b2.setOnClickListener(this);
        LinearLayout b3 = (LinearLayout) v.findViewById(R.id.b3);
        b3.setOnClickListener(this);
        LinearLayout b4 = (LinearLayout) v.findViewById(R.id.b4);
        b4.setOnClickListener(this);
        LinearLayout b5 = (LinearLayout) v.findViewById(R.id.b5);
        b5.setOnClickListener(this);

        //CheckBox de cada día.
        final CheckBox checkBox1 = (CheckBox) v.findViewById(R.id.check1);
        final CheckBox checkBox11 = (CheckBox) v.findViewById(R.id.check2);
        final CheckBox checkBox12 = (CheckBox) v.findViewById(R.id.check3);
        final CheckBox checkBox13 = (CheckBox) v.findViewById(R.id.check4);
        final CheckBox checkBox14 = (CheckBox) v.findViewById(R.id.check5);

        //Cargar estado de los CheckBox al iniciar la vista.
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A separate editor is made for each checkbox, but every one comes from prefs1, the app's
        // default preference store. prefs11 to prefs14 return that same store, so reading from any
        // of them gives the same value.
        final SharedPreferences.Editor prefsEditor = prefs1.edit();

        // When the key is missing, getBoolean's default of false also applies, so on first launch
        // every day starts unchecked.
        if (prefs1.contains("R18Frag31") && prefs1.getBoolean("R18Frag31", false)) {
            // The saved state is restored before the listener is attached. This keeps the restore
            // from firing onCheckedChanged, which would show a toast and write the value again.
            checkBox1.setChecked(true);
        } else {
            checkBox1.setChecked(false);
        }
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box's current state, which equals isChecked at this point, decides the
                // stored value. The toast appears only when a day is ticked, not when it is
                // cleared.
                if (checkBox1.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor.putBoolean("R18Frag31", true);
                } else {
                    prefsEditor.putBoolean("R18Frag31", false);
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a rebuilt view reads the new value straight away.
                prefsEditor.apply();
            }
        });

        SharedPreferences prefs11 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Same pattern for the second day: check2 is stored under R18Frag32, with restore done
        // before the listener is set.
        final SharedPreferences.Editor prefsEditor1 = prefs1.edit();
        if (prefs1.contains("R18Frag32") && prefs11.getBoolean("R18Frag32", false)) {
            checkBox11.setChecked(true);
        } else {
            checkBox11.setChecked(false);
        }
        // Each listener captures its own final checkbox and editor, so toggling one day never
        // touches another day's key.
        checkBox11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox11.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor1.putBoolean("R18Frag32", true);
                } else {
                    prefsEditor1.putBoolean("R18Frag32", false);
                }
                prefsEditor1.apply();
            }
        });

        SharedPreferences prefs12 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The third day's check3 is kept under R18Frag33.
        final SharedPreferences.Editor prefsEditor2 = prefs1.edit();
        if (prefs1.contains("R18Frag33") && prefs12.getBoolean("R18Frag33", false)) {
            checkBox12.setChecked(true);
        } else {
            checkBox12.setChecked(false);
        }
        checkBox12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox12.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor2.putBoolean("R18Frag33", true);
                } else {
                    prefsEditor2.putBoolean("R18Frag33", false);
                }
                prefsEditor2.apply();
            }
        });

        SharedPreferences prefs13 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The fourth day's check4 is kept under R18Frag34.
        final SharedPreferences.Editor prefsEditor3 = prefs1.edit();
        if (prefs1.contains("R18Frag34") && prefs13.getBoolean("R18Frag34", false)) {
            checkBox13.setChecked(true);
        } else {
            checkBox13.setChecked(false);
        }
        checkBox13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox13.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor3.putBoolean("R18Frag34", true);
                } else {
                    prefsEditor3.putBoolean("R18Frag34", false);
                }
                prefsEditor3.apply();
            }
        });

        SharedPreferences prefs14 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The fifth day's check5 is kept under R18Frag35.
        final SharedPreferences.Editor prefsEditor4 = prefs1.edit();
        if (prefs1.contains("R18Frag35") && prefs14.getBoolean("R18Frag35", false)) {
            checkBox14.setChecked(true);
        } else {
            checkBox14.setChecked(false);
        }
        checkBox14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox14.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor4.putBoolean("R18Frag35", true);
                } else {
                    prefsEditor4.putBoolean("R18Frag35", false);
                }
                prefsEditor4.apply();
            }
        });

        // The listeners hold references to their views and editors, so the saved state stays in
        // sync for as long as this view is shown.
        return v;
    }

    /**
     * Opens the detail screen for the tapped row. b1 to b4 open Day1Fragment to Day4Fragment, and
     * b5 opens ExerciseListFragmentFifteen.
     */
    @Override
    public void onClick(View v) {
        // Because only b1 to b5 register this listener, one of the cases always assigns fragmentA
        // before the transaction uses it.
        androidx.fragment.app.Fragment fragmentA = null;
        switch (v.getId()) {
            case R.id.b1:
                fragmentA = new Day1Fragment();
                break;
            case R.id.b2:
                fragmentA = new Day2Fragment();
                break;
            case R.id.b3:
                fragmentA = new Day3Fragment();
                break;
            case R.id.b4:
                fragmentA = new Day4Fragment();
                break;
            case R.id.b5:
                fragmentA = new ExerciseListFragmentFifteen();
                break;
        }
        // getActivity() needs the fragment to be attached. A click can only arrive while the view
        // is on screen, and the fragment is attached then.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // replace swaps whatever fragment sits in the activity's R.id.content container, normally
        // this plan, for the chosen day screen.
        ft.replace(R.id.content, fragmentA);
        // Putting the transaction on the back stack means pressing back returns to this plan. The
        // view is then rebuilt through onCreateView, which reloads the checkboxes from
        // preferences.
        ft.addToBackStack(null);
        // commit() schedules the transaction to run on the main thread after this click handler
        // returns, rather than running it immediately.
        ft.commit();
    }
}
