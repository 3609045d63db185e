/*
 * Builds a five-day routine summary screen from a shared layout, filling each day's row with an
 * exercise-count string, a duration label and five image resources. Each day also gets a
 * completion checkbox whose state is kept in the app's default SharedPreferences under keys
 * R19Frag11 to R19Frag15. Those keys are read once when the view is built and written back on
 * every toggle. Tapping a day row replaces the activity's content container with that day's detail
 * fragment and records the swap on the back stack, so Back returns to this summary.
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

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Day1Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Routine19Day2Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Routine19Day3Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.RoutineDay4Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.RoutineDay5Fragment;

/**
 * Registers itself as the click listener for all five day rows, so a single onClick dispatches on
 * the tapped view's id instead of needing one listener per row.
 */
public class Rutina19Fragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would place the layout in the container
        // twice.
        View vista = inflater.inflate(R.layout.activity_rutina_treinta, container,
                false);

        // All five days share the same exercise-count string resource and differ only in their
        // duration label: day 3 shows 50 minutes and the others 40. The durations are literal
        // strings rather than resources, so they are not localised.
        TextView txt1=vista.findViewById(R.id.day1_text1);
        txt1.setText(R.string.ejercicios7);
        TextView txt2 = vista.findViewById(R.id.day1_text2);
        txt2.setText("40 Min");


        TextView txt3=vista.findViewById(R.id.day2_text1);
        txt3.setText(R.string.ejercicios7);
        TextView txt4 = vista.findViewById(R.id.day2_text2);
        txt4.setText("40 Min");

        TextView txt5=vista.findViewById(R.id.day3_text1);
        txt5.setText(R.string.ejercicios7);
        TextView txt6 = vista.findViewById(R.id.day3_text2);
        txt6.setText("50 Min");

        TextView txt7=vista.findViewById(R.id.day4_text1);
        txt7.setText(R.string.ejercicios7);
        TextView txt8 = vista.findViewById(R.id.day4_text2);
        txt8.setText("40 Min");

        TextView txt9=vista.findViewById(R.id.day5_text1);
        txt9.setText(R.string.ejercicios7);
        TextView txt10 = vista.findViewById(R.id.day5_text2);
        txt10.setText("40 Min");

        // Each day row has exactly five image slots, filled in order from image1 to image5. The
        // drawable for each slot is fixed here, so changing a day's set means editing these
        // assignments directly.
        ImageView img1=vista.findViewById(R.id.day1_image1);
        img1.setImageResource(R.drawable.musculo1);
        ImageView img2=vista.findViewById(R.id.day1_image2);
        img2.setImageResource(R.drawable.musculo2);
        ImageView img3=vista.findViewById(R.id.day1_image3);
        img3.setImageResource(R.drawable.musculo3);
        ImageView img4=vista.findViewById(R.id.day1_image4);
        img4.setImageResource(R.drawable.musculo6);
        ImageView img5=vista.findViewById(R.id.day1_image5);
        img5.setImageResource(R.drawable.musculo7);


        ImageView img6=vista.findViewById(R.id.day2_image1);
        img6.setImageResource(R.drawable.musculo1);
        ImageView img7=vista.findViewById(R.id.day2_image2);
        img7.setImageResource(R.drawable.musculo2);
        ImageView img8=vista.findViewById(R.id.day2_image3);
        img8.setImageResource(R.drawable.musculo4);
        ImageView img9=vista.findViewById(R.id.day2_image4);
        img9.setImageResource(R.drawable.musculo7);
        ImageView img10=vista.findViewById(R.id.day2_image5);
        img10.setImageResource(R.drawable.musculo9);

        ImageView img11=vista.findViewById(R.id.day3_image1);
        img11.setImageResource(R.drawable.musculo1);
        ImageView img12=vista.findViewById(R.id.day3_image2);
        img12.setImageResource(R.drawable.musculo2);
        ImageView img13=vista.findViewById(R.id.day3_image3);
        img13.setImageResource(R.drawable.musculo5);
        ImageView img14=vista.findViewById(R.id.day3_image4);
        img14.setImageResource(R.drawable.musculo8);
        ImageView img15=vista.findViewById(R.id.day3_image5);
        img15.setImageResource(R.drawable.musculo6);

        ImageView img16=vista.findViewById(R.id.day4_image1);
        img16.setImageResource(R.drawable.musculo1);
        ImageView img17=vista.findViewById(R.id.day4_image2);
        img17.setImageResource(R.drawable.musculo2);
        ImageView img18=vista.findViewById(R.id.day4_image3);
        img18.setImageResource(R.drawable.musculo4);
        ImageView img19=vista.findViewById(R.id.day4_image4);
        img19.setImageResource(R.drawable.musculo6);
        ImageView img20=vista.findViewById(R.id.day4_image5);
        img20.setImageResource(R.drawable.musculo9);

        // Day 5 fills its first two slots with the espacio drawable and puts its three muscle
        // drawables in slots 3 to 5.
        ImageView img21=vista.findViewById(R.id.day5_image1);
        img21.setImageResource(R.drawable.espacio);
        ImageView img22=vista.findViewById(R.id.day5_image2);
        img22.setImageResource(R.drawable.espacio);
        ImageView img23=vista.findViewById(R.id.day5_image3);
        img23.setImageResource(R.drawable.musculo3);
        ImageView img24=vista.findViewById(R.id.day5_image4);
        img24.setImageResource(R.drawable.musculo4);
        ImageView img25=vista.findViewById(R.id.day5_image5);
        img25.setImageResource(R.drawable.musculo6);


        // Only rows b1 to b5 are registered, and onClick matches exactly these ids, so any new row
        // needs both a registration here and a case in the switch.
        LinearLayout detail1=vista.findViewById(R.id.b1);
        detail1.setOnClickListener(this);
        LinearLayout detail2=vista.findViewById(R.id.b2);
        detail2.setOnClickListener(this);
        LinearLayout detail3=vista.findViewById(R.id.b3);
        detail3.setOnClickListener(this);
        LinearLayout detail4=vista.findViewById(R.id.b4);
        detail4.setOnClickListener(this);
        LinearLayout detail5=vista.findViewById(R.id.b5);
        detail5.setOnClickListener(this);



        // The checkbox's starting state comes from the stored flag, and its listener is added only
        // after that state is set.
        final CheckBox check = vista.findViewById(R.id.check1);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        final SharedPreferences.Editor editor1 = preferences.edit();

        // A missing key and a stored false both leave the box unchecked, so a fresh install starts
        // with all five days unchecked. For example, with no R19Frag11 entry the box stays off,
        // and after the user once ticked day 1 it comes back on.
        if (preferences.contains("R19Frag11")) {
            if (preferences.getBoolean("R19Frag11", false) == true) check.setChecked(true);
            else check.setChecked(false);
        } else
            check.setChecked(false);

        // The listener is attached after the initial setChecked call, so restoring saved state
        // neither writes the preference nor shows the Toast. Attaching it first would fire
        // onCheckedChanged during setup and show the "routine done" message for every day already
        // ticked.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // check.isChecked() here matches the isChecked argument, because the callback runs
                // after the box's state has changed.
                if (check.isChecked()) {
                    editor1.putBoolean("R19Frag11", true);
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else
                    editor1.putBoolean("R19Frag11", false);

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so each toggle is saved without blocking the UI thread.
                editor1.apply();
            }
        });


        // Days 2 to 5 repeat the day 1 pattern, each with its own checkbox id, key and editor.
        final CheckBox check2 = vista.findViewById(R.id.check2);

        SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // The editor comes from the first preferences object, but getDefaultSharedPreferences on
        // the same context refers to the same default preference file, so writes through it land
        // under the key that is read back here.
        final SharedPreferences.Editor editor2 = preferences.edit();

        if (preferences.contains("R19Frag12")) {
            if (preferences2.getBoolean("R19Frag12", false) == true) check2.setChecked(true);
            else check2.setChecked(false);
        } else
            check2.setChecked(false);

        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check2.isChecked()) {
                    editor2.putBoolean("R19Frag12", true);
                    // The Toast uses getContext() at toggle time, which is non-null while the
                    // fragment's view is on screen and receiving clicks.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else
                    editor2.putBoolean("R19Frag12", false);

                editor2.apply();
            }
        });


        final CheckBox check3 = vista.findViewById(R.id.check3);

        SharedPreferences preferences3 = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        final SharedPreferences.Editor editor3 = preferences.edit();

        // Day 3 is keyed R19Frag13; keys follow R19Frag1 plus the day number, so each day's flag
        // is independent of the others.
        if (preferences.contains("R19Frag13")) {
            if (preferences3.getBoolean("R19Frag13", false) == true) check3.setChecked(true);
            else check3.setChecked(false);
        } else
            check3.setChecked(false);

        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check3.isChecked()) {
                    editor3.putBoolean("R19Frag13", true);
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else
                    editor3.putBoolean("R19Frag13", false);

                editor3.apply();
            }
        });

        final CheckBox check4 = vista.findViewById(R.id.check4);

        SharedPreferences preferences4 = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Each day keeps its own editor, so toggling one day only puts and applies that day's key.
        final SharedPreferences.Editor editor4 = preferences.edit();

        if (preferences.contains("R19Frag14")) {
            if (preferences4.getBoolean("R19Frag14", false) == true) check4.setChecked(true);
            else check4.setChecked(false);
        } else
            check4.setChecked(false);

        check4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check4.isChecked()) {
                    editor4.putBoolean("R19Frag14", true);
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else
                    editor4.putBoolean("R19Frag14", false);

                editor4.apply();
            }
        });

        final CheckBox check5 = vista.findViewById(R.id.check5);

        SharedPreferences preferences5 = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        final SharedPreferences.Editor editor5 = preferences.edit();

        // A stored false and an absent key are treated the same, so unticking a day is equivalent
        // to never having ticked it.
        if (preferences.contains("R19Frag15")) {
            if (preferences5.getBoolean("R19Frag15", false) == true) check5.setChecked(true);
            else check5.setChecked(false);
        } else
            check5.setChecked(false);

        check5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (check5.isChecked()) {
                    editor5.putBoolean("R19Frag15", true);
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else
                    editor5.putBoolean("R19Frag15", false);

                editor5.apply();
            }
        });




        // The checkbox listeners hold references to their own checkbox and editor, so the returned
        // view carries its persistence wiring with it.
        return vista;

    }

    /**
     * Receives clicks from the five day rows registered in onCreateView.
     */
    @Override
    public void onClick(View v) {

        // Holds the detail fragment chosen by the switch below.
        androidx.fragment.app.Fragment rutinanew=null;
        // Each row opens its own day's detail fragment, days 1 to 5 for b1 to b5.
        switch (v.getId()){

            case R.id.b1:
                rutinanew = new Day1Fragment2();
                break;
            case R.id.b2:
                rutinanew = new Routine19Day2Fragment2();
                break;
            case R.id.b3:
                rutinanew = new Routine19Day3Fragment2();
                break;
            case R.id.b4:
                rutinanew = new RoutineDay4Fragment();
                break;
            case R.id.b5:
                rutinanew = new RoutineDay5Fragment();
                break;


        }

        // getActivity() is non-null here because clicks only arrive while this fragment is
        // attached to its activity.
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment currently occupies the activity's content container,
        // which is normally this summary.
        transaction.replace(R.id.content, rutinanew);
        // When Back pops this entry, the summary's view is recreated through onCreateView, which
        // reloads the five checkbox states from preferences.
        transaction.addToBackStack(null);
        // commit() schedules the transaction to run on the main thread rather than running it
        // immediately.
        transaction.commit();


    }
}
