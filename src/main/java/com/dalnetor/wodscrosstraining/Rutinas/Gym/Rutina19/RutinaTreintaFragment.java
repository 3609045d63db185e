/*
 * Builds a five-day workout overview screen and tracks which days are done. onCreateView inflates
 * the layout and fills each day's two text rows and five image slots with fixed resources. It also
 * wires five completion check boxes to the boolean keys R19Frag31 to R19Frag35 in the default
 * shared preferences. Each box is restored from its key before its listener is attached, and every
 * later toggle writes the new state back. Clicks on the b1 to b5 rows reach onClick, which swaps
 * the host activity's content container for the matching day's detail fragment and pushes that
 * change onto the back stack.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Day1Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Routine19Day2Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.Routine19Day3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.WorkoutDayFourFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail.WorkoutDayFiveFragment;


/**
 * The fragment is itself the click listener for the five day rows, so one onClick method serves
 * all of them by switching on the clicked view's id.
 */
public class RutinaTreintaFragment extends Fragment implements View.OnClickListener {


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching here as well would insert it twice.
        final View view = inflater.inflate( R.layout.activity_rutina_treinta, container, false);

        // Each day gets the same exercise-count string in text1 and a literal duration in text2:
        // days 1, 3 and 5 show 40 Min, and days 2 and 4 show 50 Min.
        final TextView tv1=(TextView)view.findViewById(R.id.day1_text1);
        tv1.setText(R.string.ejercicios7);
        final TextView tv2=(TextView)view.findViewById(R.id.day1_text2);
        tv2.setText("40 Min");
        final TextView tv3=(TextView)view.findViewById(R.id.day2_text1);
        tv3.setText(R.string.ejercicios7);
        final TextView tv4=(TextView)view.findViewById(R.id.day2_text2);
        tv4.setText("50 Min");
        final TextView tv5=(TextView)view.findViewById(R.id.day3_text1);
        tv5.setText(R.string.ejercicios7);
        final TextView tv6=(TextView)view.findViewById(R.id.day3_text2);
        tv6.setText("40 Min");
        final TextView tv7=(TextView)view.findViewById(R.id.day4_text1);
        tv7.setText(R.string.ejercicios7);
        final TextView tv8=(TextView)view.findViewById(R.id.day4_text2);
        tv8.setText("50 Min");
        final TextView tv9=(TextView)view.findViewById(R.id.day5_text1);
        tv9.setText(R.string.ejercicios7);
        final TextView tv10=(TextView)view.findViewById(R.id.day5_text2);
        tv10.setText("40 Min");

        // Each day has five image slots filled in order. Day 1 starts with two espacio slots and
        // days 2 to 4 with one, each followed by musculo images. Day 5 uses all five slots for
        // musculo images.
        final ImageView iv1 = (ImageView) view.findViewById(R.id.day1_image1);
        iv1.setImageResource(R.drawable.espacio);
        final ImageView iv2 = (ImageView) view.findViewById(R.id.day1_image2);
        iv2.setImageResource(R.drawable.espacio);
        final ImageView iv3 = (ImageView) view.findViewById(R.id.day1_image3);
        iv3.setImageResource(R.drawable.musculo1);
        final ImageView iv4 = (ImageView) view.findViewById(R.id.day1_image4);
        iv4.setImageResource(R.drawable.musculo8);
        final ImageView iv5 = (ImageView) view.findViewById(R.id.day1_image5);
        iv5.setImageResource(R.drawable.musculo6);
        final ImageView iv6 = (ImageView) view.findViewById(R.id.day2_image1);
        iv6.setImageResource(R.drawable.espacio);
        final ImageView iv7 = (ImageView) view.findViewById(R.id.day2_image2);
        iv7.setImageResource(R.drawable.musculo3);
        final ImageView iv8 = (ImageView) view.findViewById(R.id.day2_image3);
        iv8.setImageResource(R.drawable.musculo4);
        final ImageView iv9 = (ImageView) view.findViewById(R.id.day2_image4);
        iv9.setImageResource(R.drawable.musculo7);
        final ImageView iv10 = (ImageView) view.findViewById(R.id.day2_image5);
        iv10.setImageResource(R.drawable.musculo9);
        final ImageView iv11 = (ImageView) view.findViewById(R.id.day3_image1);
        iv11.setImageResource(R.drawable.espacio);
        final ImageView iv12 = (ImageView) view.findViewById(R.id.day3_image2);
        iv12.setImageResource(R.drawable.musculo2);
        final ImageView iv13 = (ImageView) view.findViewById(R.id.day3_image3);
        iv13.setImageResource(R.drawable.musculo9);
        final ImageView iv14 = (ImageView) view.findViewById(R.id.day3_image4);
        iv14.setImageResource(R.drawable.musculo6);
        final ImageView iv15 = (ImageView) view.findViewById(R.id.day3_image5);
        iv15.setImageResource(R.drawable.musculo4);
        final ImageView iv16 = (ImageView) view.findViewById(R.id.day4_image1);
        iv16.setImageResource(R.drawable.espacio);
        final ImageView iv17 = (ImageView) view.findViewById(R.id.day4_image2);
        iv17.setImageResource(R.drawable.musculo1);
        final ImageView iv18 = (ImageView) view.findViewById(R.id.day4_image3);
        iv18.setImageResource(R.drawable.musculo8);
        final ImageView iv19 = (ImageView) view.findViewById(R.id.day4_image4);
        iv19.setImageResource(R.drawable.musculo7);
        final ImageView iv20 = (ImageView) view.findViewById(R.id.day4_image5);
        iv20.setImageResource(R.drawable.musculo9);
        final ImageView iv21 = (ImageView) view.findViewById(R.id.day5_image1);
        iv21.setImageResource(R.drawable.musculo3);
        final ImageView iv22 = (ImageView) view.findViewById(R.id.day5_image2);
        iv22.setImageResource(R.drawable.musculo4);
        final ImageView iv23 = (ImageView) view.findViewById(R.id.day5_image3);
        iv23.setImageResource(R.drawable.musculo5);
        final ImageView iv24 = (ImageView) view.findViewById(R.id.day5_image4);
        iv24.setImageResource(R.drawable.musculo2);
        final ImageView iv25 = (ImageView) view.findViewById(R.id.day5_image5);
        iv25.setImageResource(R.drawable.musculo9);


        // The five row ids set here must match the cases in onClick, because onClick chooses the
        // detail fragment only from the clicked view's id.
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.b1);
        layout.setOnClickListener(this);
        final LinearLayout layout2 = (LinearLayout) view.findViewById(R.id.b2);
        layout2.setOnClickListener(this);
        final LinearLayout layout3 = (LinearLayout) view.findViewById(R.id.b3);
        layout3.setOnClickListener(this);
        final LinearLayout layout4 = (LinearLayout) view.findViewById(R.id.b4);
        layout4.setOnClickListener(this);
        final LinearLayout layout5 = (LinearLayout) view.findViewById(R.id.b5);
        layout5.setOnClickListener(this);

        // Check box N is stored under key R19Frag3N, so check1 maps to R19Frag31 and check5 to
        // R19Frag35.
        final CheckBox checkBox1 = (CheckBox) view.findViewById(R.id.check1);
        // getContext is non-null while onCreateView runs, since the fragment is attached to its
        // host at that point.
        final SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getContext());
        // One editor is created per box and reused by every later toggle of that box; each apply
        // commits whatever value was last put.
        final SharedPreferences.Editor editor1 = preferences1.edit();
        // When the key is missing the box is left unchecked, and getBoolean's default of false
        // would give the same result for an unset key.
        if (preferences1.contains("R19Frag31")){
            if (preferences1.getBoolean("R19Frag31", false))
                checkBox1.setChecked(true);
            else
                checkBox1.setChecked(false);
        }
        else {
            checkBox1.setChecked(false);
        }
        // The listener is attached only after the restore above. The restoring setChecked calls
        // therefore show no toast and write nothing back.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The callback reads the box's own state rather than the isChecked argument; both
                // hold the same value while the callback runs.
                if (checkBox1.isChecked()) {
                    // The confirmation toast appears only when a day is checked, never when it is
                    // unchecked.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor1.putBoolean("R19Frag31", true);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the state survives leaving and re-entering this screen.
                    editor1.apply();
                }
                else {
                    // Unchecking stores an explicit false instead of removing the key, so contains
                    // stays true after the first toggle.
                    editor1.putBoolean("R19Frag31", false);
                    editor1.apply();
                }
            }
        });
        // preferences1 to preferences5 all come from getDefaultSharedPreferences with the same
        // context. contains on preferences1 and getBoolean on preferences2 therefore consult the
        // same stored values, and editor2 writes into that same file.
        final CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.check2);
        final SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor2 = preferences1.edit();
        if (preferences1.contains("R19Frag32")){
            if (preferences2.getBoolean("R19Frag32", false))
                checkBox2.setChecked(true);
            else
                checkBox2.setChecked(false);
        }
        else {
            checkBox2.setChecked(false);
        }
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same rule as the first box: R19Frag32 mirrors the box's state after every user
                // toggle.
                if (checkBox2.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor2.putBoolean("R19Frag32", true);
                    editor2.apply();
                }
                else {
                    editor2.putBoolean("R19Frag32", false);
                    editor2.apply();
                }
            }
        });
        // The third box follows the same restore-then-listen order, using key R19Frag33.
        final CheckBox checkBox3 = (CheckBox) view.findViewById(R.id.check3);
        final SharedPreferences preferences3 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor3 = preferences1.edit();
        if (preferences1.contains("R19Frag33")){
            if (preferences3.getBoolean("R19Frag33", false))
                checkBox3.setChecked(true);
            else
                checkBox3.setChecked(false);
        }
        else {
            checkBox3.setChecked(false);
        }
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox3.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor3.putBoolean("R19Frag33", true);
                    editor3.apply();
                }
                else {
                    editor3.putBoolean("R19Frag33", false);
                    editor3.apply();
                }
            }
        });
        // The fourth box follows the same restore-then-listen order, using key R19Frag34.
        final CheckBox checkBox4 = (CheckBox) view.findViewById(R.id.check4);
        final SharedPreferences preferences4 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor4 = preferences1.edit();
        if (preferences1.contains("R19Frag34")){
            if (preferences4.getBoolean("R19Frag34", false))
                checkBox4.setChecked(true);
            else
                checkBox4.setChecked(false);
        }
        else {
            checkBox4.setChecked(false);
        }
        checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox4.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor4.putBoolean("R19Frag34", true);
                    editor4.apply();
                }
                else {
                    editor4.putBoolean("R19Frag34", false);
                    editor4.apply();
                }
            }
        });
        // The fifth box follows the same restore-then-listen order, using key R19Frag35.
        final CheckBox checkBox5 = (CheckBox) view.findViewById(R.id.check5);
        final SharedPreferences preferences5 = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor5 = preferences1.edit();
        if (preferences1.contains("R19Frag35")){
            if (preferences5.getBoolean("R19Frag35", false))
                checkBox5.setChecked(true);
            else
                checkBox5.setChecked(false);
        }
        else {
            checkBox5.setChecked(false);
        }
        checkBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox5.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor5.putBoolean("R19Frag35", true);
                    editor5.apply();
                }
                else {
                    editor5.putBoolean("R19Frag35", false);
                    editor5.apply();
                }
            }
        });

        // Returning the inflated view hands it to the fragment framework, which places it in
        // container.
        return view;
    }

    /**
     * Runs for taps on the five day rows registered in onCreateView. Each tap builds a fresh
     * detail fragment and replaces the current screen with it.
     */
    @Override
    public void onClick(final View view) {

        // The variable stays null only if no case matches. onCreateView registers this listener only on b1
        // to b5, so one of the cases matches for those clicks.
        Fragment currentfragment = null;
        switch (view.getId()) {
            // The b1 to b5 rows open days 1 to 5 in the same order as the day1 to day5 rows filled
            // in onCreateView. Keep the two in step when reordering days.
            case R.id.b1:
                currentfragment = new Day1Fragment();
                break;
            case R.id.b2:
                currentfragment = new Routine19Day2Fragment();
                break;
            case R.id.b3:
                currentfragment = new Routine19Day3Fragment();
                break;
            case R.id.b4:
                currentfragment = new WorkoutDayFourFragment();
                break;
            case R.id.b5:
                currentfragment = new WorkoutDayFiveFragment();
                break;
        }

        // getActivity is used without a check, so this relies on the click arriving while the
        // fragment is attached to its activity.
        final FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment currently sits in the activity's R.id.content
        // container, normally this overview, and adds the day fragment there.
        fragmentTransaction.replace(R.id.content, currentfragment);
        // Adding to the back stack with no name lets the back button reverse the replace.
        // onCreateView then runs again and reloads the check boxes from preferences.
        fragmentTransaction.addToBackStack(null);
        // commit only schedules the transaction; the fragment manager carries it out later on the
        // main thread rather than before this method returns.
        fragmentTransaction.commit();
    }

}
