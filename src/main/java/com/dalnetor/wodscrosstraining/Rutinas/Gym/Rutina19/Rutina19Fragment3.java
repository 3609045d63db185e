/*
 * Shows a five-day workout week in which each day row gets a title, a duration label and five icon
 * slots. Tapping a row replaces the host activity's content container with that day's detail
 * fragment, and this screen stays on the back stack. Each day also has a completion checkbox. Its
 * state is read from the default shared preferences when the view is built and written back on
 * every toggle, under keys R19Frag41 to R19Frag45. The fragment keeps no fields, so all state
 * outside those preferences is rebuilt on each onCreateView.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.RoutineDay1Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.RoutineDay2Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Day3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Day4Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Routine19Day5Fragment;

/**
 * Implements View.OnClickListener so that one onClick method serves all five day rows, which
 * register this fragment as their listener and are told apart by view id.
 */
public class Rutina19Fragment3 extends androidx.fragment.app.Fragment implements View.OnClickListener {

    /**
     * Inflates the week layout, fills in the text and images for every day, wires the row clicks
     * and the five checkboxes, then returns the finished view to the fragment system.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**Inflate the layout for this fragment*/
        View view = inflater.inflate(R.layout.activity_rutina_treinta, container, false);

        /**-------------------------------------------------------------------------------------*/
        TextView day1_title_text1 = (TextView) view.findViewById(R.id.day1_text1);
        // Every day title uses the same string resource; only the duration label differs from day
        // to day.
        day1_title_text1.setText(R.string.ejercicios7);
        TextView day1_title_text2 = (TextView) view.findViewById(R.id.day1_text2);
        // Durations alternate, with days 1, 3 and 5 at 40 minutes and days 2 and 4 at 50. They are
        // literal text, so the same label shows in every locale.
        day1_title_text2.setText("40 Min");

        TextView day2_title_text1 = (TextView) view.findViewById(R.id.day2_text1);
        day2_title_text1.setText(R.string.ejercicios7);
        TextView day2_title_text2 = (TextView) view.findViewById(R.id.day2_text2);
        day2_title_text2.setText("50 Min");

        TextView day3_title_text1 = (TextView) view.findViewById(R.id.day3_text1);
        day3_title_text1.setText(R.string.ejercicios7);
        TextView day3_title_text2 = (TextView) view.findViewById(R.id.day3_text2);
        day3_title_text2.setText("40 Min");

        TextView day4_title_text1 = (TextView) view.findViewById(R.id.day4_text1);
        day4_title_text1.setText(R.string.ejercicios7);
        TextView day4_title_text2 = (TextView) view.findViewById(R.id.day4_text2);
        day4_title_text2.setText("50 Min");

        TextView day5_title_text1 = (TextView) view.findViewById(R.id.day5_text1);
        day5_title_text1.setText(R.string.ejercicios7);
        TextView day5_title_text2 = (TextView) view.findViewById(R.id.day5_text2);
        day5_title_text2.setText("40 Min");
        /**-------------------------------------------------------------------------------------*/
        /**-------------------------------------------------------------------------------------*/
        ImageView day1_image1 = (ImageView) view.findViewById(R.id.day1_image1);
        // Each day fills five image slots in order. The espacio drawable occupies the leading
        // slots and the day's muscle or cardio drawables take the rest. Day 1 gets four such
        // icons, days 2 and 3 get two, and days 4 and 5 get three.
        day1_image1.setImageResource(R.drawable.espacio);
        ImageView day1_image2 = (ImageView) view.findViewById(R.id.day1_image2);
        day1_image2.setImageResource(R.drawable.musculo3);
        ImageView day1_image3 = (ImageView) view.findViewById(R.id.day1_image3);
        day1_image3.setImageResource(R.drawable.musculo4);
        ImageView day1_image4 = (ImageView) view.findViewById(R.id.day1_image4);
        day1_image4.setImageResource(R.drawable.musculo5);
        ImageView day1_image5 = (ImageView) view.findViewById(R.id.day1_image5);
        day1_image5.setImageResource(R.drawable.cardio5);

        ImageView day2_image1 = (ImageView) view.findViewById(R.id.day2_image1);
        day2_image1.setImageResource(R.drawable.espacio);
        ImageView day2_image2 = (ImageView) view.findViewById(R.id.day2_image2);
        day2_image2.setImageResource(R.drawable.espacio);
        ImageView day2_image3 = (ImageView) view.findViewById(R.id.day2_image3);
        day2_image3.setImageResource(R.drawable.espacio);
        ImageView day2_image4 = (ImageView) view.findViewById(R.id.day2_image4);
        day2_image4.setImageResource(R.drawable.musculo1);
        ImageView day2_image5 = (ImageView) view.findViewById(R.id.day2_image5);
        day2_image5.setImageResource(R.drawable.musculo6);

        ImageView day3_image1 = (ImageView) view.findViewById(R.id.day3_image1);
        day3_image1.setImageResource(R.drawable.espacio);
        ImageView day3_image2 = (ImageView) view.findViewById(R.id.day3_image2);
        day3_image2.setImageResource(R.drawable.espacio);
        ImageView day3_image3 = (ImageView) view.findViewById(R.id.day3_image3);
        day3_image3.setImageResource(R.drawable.espacio);
        ImageView day3_image4 = (ImageView) view.findViewById(R.id.day3_image4);
        day3_image4.setImageResource(R.drawable.musculo2);
        ImageView day3_image5 = (ImageView) view.findViewById(R.id.day3_image5);
        day3_image5.setImageResource(R.drawable.cardio2);

        ImageView day4_image1 = (ImageView) view.findViewById(R.id.day4_image1);
        day4_image1.setImageResource(R.drawable.espacio);
        ImageView day4_image2 = (ImageView) view.findViewById(R.id.day4_image2);
        day4_image2.setImageResource(R.drawable.espacio);
        ImageView day4_image3 = (ImageView) view.findViewById(R.id.day4_image3);
        day4_image3.setImageResource(R.drawable.musculo7);
        ImageView day4_image4 = (ImageView) view.findViewById(R.id.day4_image4);
        day4_image4.setImageResource(R.drawable.musculo4);
        ImageView day4_image5 = (ImageView) view.findViewById(R.id.day4_image5);
        day4_image5.setImageResource(R.drawable.cardio2);

        ImageView day5_image1 = (ImageView) view.findViewById(R.id.day5_image1);
        day5_image1.setImageResource(R.drawable.espacio);
        ImageView day5_image2 = (ImageView) view.findViewById(R.id.day5_image2);
        day5_image2.setImageResource(R.drawable.espacio);
        ImageView day5_image3 = (ImageView) view.findViewById(R.id.day5_image3);
        day5_image3.setImageResource(R.drawable.musculo8);
        ImageView day5_image4 = (ImageView) view.findViewById(R.id.day5_image4);
        day5_image4.setImageResource(R.drawable.musculo9);
        ImageView day5_image5 = (ImageView) view.findViewById(R.id.day5_image5);
        day5_image5.setImageResource(R.drawable.cardio5);
        /**-------------------------------------------------------------------------------------*/
        LinearLayout b1 = (LinearLayout) view.findViewById(R.id.b1);
        // Rows b1 to b5 map to days 1 to 5 in onClick; a row added to the layout must also get a
        // case there.
        b1.setOnClickListener(this);
        LinearLayout b2 = (LinearLayout) view.findViewById(R.id.b2);
        b2.setOnClickListener(this);
        LinearLayout b3 = (LinearLayout) view.findViewById(R.id.b3);
        b3.setOnClickListener(this);
        LinearLayout b4 = (LinearLayout) view.findViewById(R.id.b4);
        b4.setOnClickListener(this);
        LinearLayout b5 = (LinearLayout) view.findViewById(R.id.b5);
        b5.setOnClickListener(this);

        // Declared final so the anonymous listener below can read the box's current state.
        final CheckBox check1  = (CheckBox) view.findViewById(R.id.check1);

        /*SharedPreferences to Save and Retrieve Session Status*/
        final SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // One editor is created here and reused for every later toggle of this box; each apply
        // call queues the write to storage without blocking the UI thread.
        final SharedPreferences.Editor prefsEditor = sharedpreferences.edit();

        // A missing key and a stored false both leave the box unchecked. The state is restored
        // before the listener is attached, so restoring it fires no toast and writes nothing.
        if (sharedpreferences.contains("R19Frag41") && sharedpreferences.getBoolean("R19Frag41", false)) {
            check1.setChecked(true);
        } else {
            check1.setChecked(false);
        }
        // Set listener of the check box
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than the isChecked argument; both hold the new
                // state. Checking shows a toast and stores true. Unchecking stays silent and
                // stores false instead of removing the key, so the key stays present from then on.
                if (check1.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor.putBoolean("R19Frag41", true);
                    prefsEditor.apply();
                } else {
                    prefsEditor.putBoolean("R19Frag41", false);
                    prefsEditor.apply();
                }
            }
        });

        // Day 2 repeats the day 1 pattern under key R19Frag42. Each key ends in 4 followed by the
        // day number, so the keys must stay distinct for the five days to keep separate state.
        final CheckBox check2 = (CheckBox) view.findViewById(R.id.check2);

        /*SharedPreferences to Save and Retrieve Session Status*/
        final SharedPreferences sharedpreferences1 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor prefsEditor1 = sharedpreferences.edit();

        // For example, if day 2 was ticked in an earlier session, R19Frag42 holds true and the box
        // opens checked; on a fresh install the key is absent and it opens unchecked.
        if (sharedpreferences.contains("R19Frag42") && sharedpreferences1.getBoolean("R19Frag42", false)) {
            check2.setChecked(true);
        } else {
            check2.setChecked(false);
        }
        // Set listener of the check box
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same toggle handling as day 1: a toast and true on check, and a silent false on
                // uncheck.
                if (check2.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor1.putBoolean("R19Frag42", true);
                    prefsEditor1.apply();
                } else {
                    prefsEditor1.putBoolean("R19Frag42", false);
                    prefsEditor1.apply();
                }
            }
        });

        // Day 3 follows the same restore-then-listen order, with key R19Frag43.
        final CheckBox check3 = (CheckBox) view.findViewById(R.id.check3);

        /*SharedPreferences to Save and Retrieve Session Status*/
        final SharedPreferences sharedpreferences2 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor prefsEditor2 = sharedpreferences.edit();

        if (sharedpreferences.contains("R19Frag43") && sharedpreferences2.getBoolean("R19Frag43", false)) {
            check3.setChecked(true);
        } else {
            check3.setChecked(false);
        }
        // Set listener of the check box
        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes through this day's own editor; apply on every change makes the last
                // toggle the persisted value.
                if (check3.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor2.putBoolean("R19Frag43", true);
                    prefsEditor2.apply();
                } else {
                    prefsEditor2.putBoolean("R19Frag43", false);
                    prefsEditor2.apply();
                }
            }
        });

        // Day 4 follows the same pattern, with key R19Frag44.
        final CheckBox check4 = (CheckBox) view.findViewById(R.id.check4);

        /*SharedPreferences to Save and Retrieve Session Status*/
        final SharedPreferences sharedpreferences3 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor prefsEditor3 = sharedpreferences.edit();

        if (sharedpreferences.contains("R19Frag44") && sharedpreferences3.getBoolean("R19Frag44", false)) {
            check4.setChecked(true);
        } else {
            check4.setChecked(false);
        }
        // Set listener of the check box
        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (check4.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor3.putBoolean("R19Frag44", true);
                    prefsEditor3.apply();
                } else {
                    prefsEditor3.putBoolean("R19Frag44", false);
                    prefsEditor3.apply();
                }
            }
        });

        // Day 5 follows the same pattern, with key R19Frag45, the last of the five completion
        // flags.
        final CheckBox check5 = (CheckBox) view.findViewById(R.id.check5);

        /*SharedPreferences to Save and Retrieve Session Status*/
        final SharedPreferences sharedpreferences4 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor prefsEditor4 = sharedpreferences.edit();

        if (sharedpreferences.contains("R19Frag45") && sharedpreferences4.getBoolean("R19Frag45", false)) {
            check5.setChecked(true);
        } else {
            check5.setChecked(false);
        }
        // Set listener of the check box
        check5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As for the other days, only a transition to checked shows the completion toast.
                if (check5.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    prefsEditor4.putBoolean("R19Frag45", true);
                    prefsEditor4.apply();
                } else {
                    prefsEditor4.putBoolean("R19Frag45", false);
                    prefsEditor4.apply();
                }
            }
        });

        // Checkbox listeners keep references to their boxes and editors for as long as this view
        // lives; a new onCreateView builds a fresh set.
        return view;
    }

    /**
     * Chooses the detail fragment by the id of the tapped row and swaps it into the activity's
     * content container.
     */
    @Override
    public void onClick(View view) {
        // Starts empty; each of the five row ids assigns a new detail fragment, so each tap builds
        // a fresh instance rather than reusing one.
        androidx.fragment.app.Fragment newFragment = null;

        // The cases list the same ids that were given this listener in onCreateView.
        switch (view.getId()) {

            case R.id.b1:
                newFragment = new RoutineDay1Fragment();
                break;

            case R.id.b2:
                newFragment = new RoutineDay2Fragment();
                break;

            case R.id.b3:
                newFragment = new Day3Fragment();
                break;

            case R.id.b4:
                newFragment = new Day4Fragment();
                break;

            case R.id.b5:
                newFragment = new Routine19Day5Fragment();
                break;
        }

        // Uses the host activity's support fragment manager, so the fragment must still be
        // attached when a row is tapped. That holds while its view is on screen.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replace removes whatever fragment currently fills R.id.content, this week screen
        // included, and adds the chosen day fragment there.
        transaction.replace(R.id.content, newFragment);
        // Adding to the back stack with no name lets the back button reverse the replace and
        // return to this week screen; its view is then rebuilt and checkbox states are reloaded
        // from preferences.
        transaction.addToBackStack(null);
        // Commit schedules the transaction on the main thread instead of running it at once; it
        // must happen before the activity saves its state.
        transaction.commit();
    }
}
