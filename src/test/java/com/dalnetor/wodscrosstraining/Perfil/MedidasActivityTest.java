/*
 * Fills all thirteen measurement fields on every month tab of MedidasActivity, saves each tab,
 * then opens a second MedidasActivity and checks that every field comes back. Each value is the
 * month name plus the field's index, so a value that lands in the wrong month or field shows up as
 * a mismatch.
 */
package com.dalnetor.wodscrosstraining.Perfil;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Perfil.Medidas.MedidasActivity;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MedidasActivityTest {

    /**
     * The thirteen inputs of one month page, in the order whose index is appended to each typed
     * value.
     */
    private static final int[] FIELDS = {R.id.peso, R.id.estatura, R.id.masacorporal,
            R.id.grasacorporal, R.id.cuello, R.id.circunferenciadepecho,
            R.id.circunferenciadecintura, R.id.circunferenciadecadera, R.id.anchuradeespalda,
            R.id.circunferenciabiceps, R.id.circunferenciapierna, R.id.circunferenciagemelo,
            R.id.anotaciones};

    /**
     * Brings tab position up and returns its fragment's view. idle runs the pending fragment work,
     * and instantiateItem is followed by finishUpdate as the PagerAdapter contract requires.
     */
    private static View page(MedidasActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        PerfilTests.idle();
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        return f.getView();
    }

    @Test
    public void monthTabsInOrderAndEveryMonthSavesAndShowsItsThirteenValues() {
        MedidasActivity activity = Robolectric.setupActivity(MedidasActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        String[] months = {"Marzo", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre",
                "Noviembre", "Diciembre"};
        assertEquals(months.length, pager.getAdapter().getCount());
        for (int m = 0; m < months.length; m++) {
            assertEquals(months[m], pager.getAdapter().getPageTitle(m));
            View v = page(activity, m);
            for (int i = 0; i < FIELDS.length; i++) {
                ((android.widget.EditText) v.findViewById(FIELDS[i])).setText(months[m] + i);
            }
            v.findViewById(R.id.guardar).performClick();
        }
        // Peso is field 0, so June's weight is stored as Junio0 in the preferences file pesoJunio
        // under the key datopesoJunio.
        String key = "Junio";
        assertEquals("Junio0", RuntimeEnvironment.getApplication()
                .getSharedPreferences("peso" + key, Context.MODE_PRIVATE)
                .getString("datopeso" + key, null));

        MedidasActivity again = Robolectric.setupActivity(MedidasActivity.class);
        for (int m = 0; m < months.length; m++) {
            View v = page(again, m);
            for (int i = 0; i < FIELDS.length; i++) {
                assertEquals(months[m] + i, PerfilTests.text(v, FIELDS[i]));
            }
        }
    }
}
