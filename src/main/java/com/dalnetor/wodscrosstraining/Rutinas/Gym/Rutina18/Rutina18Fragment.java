/*
 * Builds the overview screen for a five-day gym routine and records which days are done.
 * onCreateView inflates the layout and fills each day's row with a text resource, a minutes label
 * and five drawable images. It then wires five clickable rows and five checkboxes. Each checkbox
 * reads and writes a boolean under its own key, R18Frag11 to R18Frag15, in the default shared
 * preferences, so a finished day stays ticked after the screen is rebuilt. Tapping a row calls
 * onClick, which swaps the matching day fragment into the activity's R.id.content container and
 * adds that swap to the back stack, so Back returns here. The class keeps no fields: all state
 * lives in the views and the preferences.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day1ExerciseFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day2Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day3Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Day4Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments.Routine18Day5Fragment;

/**
 * One onClick handler serves all five row layouts and tells them apart by view id.
 */
public class Rutina18Fragment extends Fragment implements View.OnClickListener {
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Passing container still lets the layout's params resolve against it.
        View rootView = inflater.inflate(R.layout.activity_rutina_treinta, container, false);
        //mostrar datos

        TextView textView1 = (TextView) rootView.findViewById(R.id.day1_text1);
        // Every day shows the same R.string.ejercicios7 text. Only the minutes labels differ: day
        // 3 is set to "50 Min" and the others to "40 Min".
        textView1.setText(R.string.ejercicios7);
        TextView textView2 = (TextView) rootView.findViewById(R.id.day1_text2);
        textView2.setText("40 Min");

        TextView textView3 = (TextView) rootView.findViewById(R.id.day2_text1);
        textView3.setText(R.string.ejercicios7);
        TextView textView4 = (TextView) rootView.findViewById(R.id.day2_text2);
        textView4.setText("40 Min");

        TextView textView5 = (TextView) rootView.findViewById(R.id.day3_text1);
        textView5.setText(R.string.ejercicios7);
        TextView textView6 = (TextView) rootView.findViewById(R.id.day3_text2);
        textView6.setText("50 Min");

        TextView textView7 = (TextView) rootView.findViewById(R.id.day4_text1);
        textView7.setText(R.string.ejercicios7);
        TextView textView8 = (TextView) rootView.findViewById(R.id.day4_text2);
        textView8.setText("40 Min");

        TextView textView9 = (TextView) rootView.findViewById(R.id.day5_text1);
        textView9.setText(R.string.ejercicios7);
        TextView textView10 = (TextView) rootView.findViewById(R.id.day5_text2);
        textView10.setText("40 Min");

        // Each day has five image slots, ids dayN_image1 to dayN_image5, and each slot gets one
        // drawable here. Changing what a day shows means changing only these resource ids.
        ImageView imageView1 = (ImageView) rootView.findViewById(R.id.day1_image1);
        imageView1.setImageResource(R.drawable.musculo1);
        ImageView imageView2 = (ImageView) rootView.findViewById(R.id.day1_image2);
        imageView2.setImageResource(R.drawable.musculo2);
        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.day1_image3);
        imageView3.setImageResource(R.drawable.musculo3);
        ImageView imageView4 = (ImageView) rootView.findViewById(R.id.day1_image4);
        imageView4.setImageResource(R.drawable.musculo6);
        ImageView imageView5 = (ImageView) rootView.findViewById(R.id.day1_image5);
        imageView5.setImageResource(R.drawable.musculo7);

        ImageView imageView6 = (ImageView) rootView.findViewById(R.id.day2_image1);
        imageView6.setImageResource(R.drawable.musculo1);
        ImageView imageView7 = (ImageView) rootView.findViewById(R.id.day2_image2);
        imageView7.setImageResource(R.drawable.musculo2);
        ImageView imageView8 = (ImageView) rootView.findViewById(R.id.day2_image3);
        imageView8.setImageResource(R.drawable.musculo4);
        ImageView imageView9 = (ImageView) rootView.findViewById(R.id.day2_image4);
        imageView9.setImageResource(R.drawable.musculo7);
        ImageView imageView10 = (ImageView) rootView.findViewById(R.id.day2_image5);
        imageView10.setImageResource(R.drawable.musculo9);

        ImageView imageView11 = (ImageView) rootView.findViewById(R.id.day3_image1);
        imageView11.setImageResource(R.drawable.musculo1);
        ImageView imageView12 = (ImageView) rootView.findViewById(R.id.day3_image2);
        imageView12.setImageResource(R.drawable.musculo2);
        ImageView imageView13 = (ImageView) rootView.findViewById(R.id.day3_image3);
        imageView13.setImageResource(R.drawable.musculo5);
        ImageView imageView14 = (ImageView) rootView.findViewById(R.id.day3_image4);
        imageView14.setImageResource(R.drawable.musculo8);
        ImageView imageView15 = (ImageView) rootView.findViewById(R.id.day3_image5);
        imageView15.setImageResource(R.drawable.musculo6);

        ImageView imageView16 = (ImageView) rootView.findViewById(R.id.day4_image1);
        imageView16.setImageResource(R.drawable.musculo1);
        ImageView imageView17 = (ImageView) rootView.findViewById(R.id.day4_image2);
        imageView17.setImageResource(R.drawable.musculo2);
        ImageView imageView18 = (ImageView) rootView.findViewById(R.id.day4_image3);
        imageView18.setImageResource(R.drawable.musculo4);
        ImageView imageView19 = (ImageView) rootView.findViewById(R.id.day4_image4);
        imageView19.setImageResource(R.drawable.musculo6);
        ImageView imageView20 = (ImageView) rootView.findViewById(R.id.day4_image5);
        imageView20.setImageResource(R.drawable.musculo9);

        ImageView imageView21 = (ImageView) rootView.findViewById(R.id.day5_image1);
        // Day 5 fills its first two slots with R.drawable.espacio, so its three muscle drawables
        // appear in positions 3 to 5.
        imageView21.setImageResource(R.drawable.espacio);
        ImageView imageView22 = (ImageView) rootView.findViewById(R.id.day5_image2);
        imageView22.setImageResource(R.drawable.espacio);
        ImageView imageView23 = (ImageView) rootView.findViewById(R.id.day5_image3);
        imageView23.setImageResource(R.drawable.musculo3);
        ImageView imageView24 = (ImageView) rootView.findViewById(R.id.day5_image4);
        imageView24.setImageResource(R.drawable.musculo4);
        ImageView imageView25 = (ImageView) rootView.findViewById(R.id.day5_image5);
        imageView25.setImageResource(R.drawable.musculo6);

        // Rows b1 to b5 share this fragment as their listener. These ids must match the cases in
        // onClick, which is the only place a row is mapped to a day screen.
        LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(R.id.b1);
        linearLayout1.setOnClickListener(this);
        LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.b2);
        linearLayout2.setOnClickListener(this);
        LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.b3);
        linearLayout3.setOnClickListener(this);
        LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(R.id.b4);
        linearLayout4.setOnClickListener(this);
        LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(R.id.b5);
        linearLayout5.setOnClickListener(this);

        // Each day's "done" checkbox is persisted in the default shared preferences
        final CheckBox finalCheckBox1 = (CheckBox) rootView.findViewById(R.id.check1);
        // getDefaultSharedPreferences returns the app's default store, so prefs1 to prefs5 all
        // point at the same preferences. Only the key separates one day from another. The saved
        // state is read once, here, before any listener is attached.
        final SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor1 = prefs1.edit();
        // A missing key and a stored false both take the else branch, because getBoolean falls
        // back to false when the key is absent.
        if (prefs1.contains("R18Frag11") && prefs1.getBoolean("R18Frag11", false)) {
            // Restoring the state with setChecked happens before setOnCheckedChangeListener is
            // called, so loading the screen shows no toast and writes nothing back. If the
            // listener were attached first, it would fire on every load for days already marked
            // done.
            finalCheckBox1.setChecked(true);
        } else {
            finalCheckBox1.setChecked(false);
        }

        // The handler reads the box's own isChecked, which matches the isChecked argument at this
        // point. When checked, it shows a short R.string.rutinarealizada toast and stores true.
        // When unchecked, it stores false with no toast. apply() writes in the background, so the
        // UI thread never waits on disk.
        finalCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean Rutina1 = finalCheckBox1.isChecked();
                if (Rutina1) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // The same editor is reused for every toggle. Each call puts the key again
                    // before apply(), so the stored value always follows the last tap.
                    editor1.putBoolean("R18Frag11", true);
                    editor1.apply();
                } else {
                    editor1.putBoolean("R18Frag11", false);
                    editor1.apply();
                }
            }
        });

        final CheckBox finalCheckBox2 = (CheckBox) rootView.findViewById(R.id.check2);
        final SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // This editor comes from prefs1, but that is the same default store prefs2 reads from, so
        // day 2's writes land where its next load looks.
        final SharedPreferences.Editor editor2 = prefs1.edit();
        // Day 2 follows the same read-then-listen order under key R18Frag12. Renaming any of these
        // keys would make progress saved earlier read back as unchecked.
        if (prefs1.contains("R18Frag12") && prefs2.getBoolean("R18Frag12", false)) {
            finalCheckBox2.setChecked(true);
        } else {
            finalCheckBox2.setChecked(false);
        }

        finalCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean Rutina1 = finalCheckBox2.isChecked();
                if (Rutina1) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor2.putBoolean("R18Frag12", true);
                    editor2.apply();
                } else {
                    editor2.putBoolean("R18Frag12", false);
                    editor2.apply();
                }
            }
        });

        final CheckBox finalCheckBox3 = (CheckBox) rootView.findViewById(R.id.check3);
        final SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor3 = prefs1.edit();
        // Day 3 uses key R18Frag13, with the same restore-before-listener order and the same
        // toast-on-check behaviour.
        if (prefs1.contains("R18Frag13") && prefs3.getBoolean("R18Frag13", false)) {
            finalCheckBox3.setChecked(true);
        } else {
            finalCheckBox3.setChecked(false);
        }

        finalCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean Rutina1 = finalCheckBox3.isChecked();
                if (Rutina1) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor3.putBoolean("R18Frag13", true);
                    editor3.apply();
                } else {
                    editor3.putBoolean("R18Frag13", false);
                    editor3.apply();
                }
            }
        });

        final CheckBox finalCheckBox4 = (CheckBox) rootView.findViewById(R.id.check4);
        final SharedPreferences prefs4 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor4 = prefs1.edit();
        // Day 4 uses key R18Frag14. Its read and write go through the shared default store like
        // the other days.
        if (prefs1.contains("R18Frag14") && prefs4.getBoolean("R18Frag14", false)) {
            finalCheckBox4.setChecked(true);
        } else {
            finalCheckBox4.setChecked(false);
        }

        finalCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean Rutina1 = finalCheckBox4.isChecked();
                if (Rutina1) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor4.putBoolean("R18Frag14", true);
                    editor4.apply();
                } else {
                    editor4.putBoolean("R18Frag14", false);
                    editor4.apply();
                }
            }
        });

        final CheckBox finalCheckBox5 = (CheckBox) rootView.findViewById(R.id.check5);
        final SharedPreferences prefs5 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor5 = prefs1.edit();
        // Day 5 uses key R18Frag15, the last of the five keys this screen owns.
        if (prefs1.contains("R18Frag15") && prefs5.getBoolean("R18Frag15", false)) {
            finalCheckBox5.setChecked(true);
        } else {
            finalCheckBox5.setChecked(false);
        }

        finalCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean Rutina1 = finalCheckBox5.isChecked();
                if (Rutina1) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor5.putBoolean("R18Frag15", true);
                    editor5.apply();
                } else {
                    editor5.putBoolean("R18Frag15", false);
                    editor5.apply();
                }
            }
        });

        // The view is returned with its checkboxes already holding their saved state, so nothing
        // is left to restore later in the fragment's lifecycle.
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The switch creates a new instance of the chosen day fragment on every click. Each visit
        // to a day therefore starts from a fresh fragment and does not reuse an earlier one.
        Fragment f = null;
        switch (v.getId()) {
            case R.id.b1:
                f = new Day1ExerciseFragment();
                break;
            case R.id.b2:
                f = new Day2Fragment2();
                break;
            case R.id.b3:
                f = new Day3Fragment2();
                break;
            case R.id.b4:
                f = new Day4Fragment2();
                break;
            case R.id.b5:
                f = new Routine18Day5Fragment();
                break;
        }
        // replace removes whatever sits in R.id.content, including this overview's view, and adds
        // the day fragment. addToBackStack(null) records the transaction without a name, so Back
        // reverses it. That rebuilds this screen through onCreateView and reloads each checkbox
        // from preferences.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, f);
        fragmentTransaction.addToBackStack(null);
        // commit() only schedules the transaction, and the fragment manager runs it later on the
        // main thread. The day screen is therefore not on screen yet when onClick returns.
        fragmentTransaction.commit();
    }

}
