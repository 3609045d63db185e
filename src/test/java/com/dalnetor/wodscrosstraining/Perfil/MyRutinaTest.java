/*
 * Exercises the weekly routine screens: the hub that opens one list per weekday, and the Sunday,
 * Thursday and Tuesday lists with their add and detail screens, each backed by its own database
 * helper. setUp makes AsyncTask work run at once, so a list's load lands when the main looper is
 * idled, which is why several tests idle right after bringing a list up. Rows are tapped with
 * touch events through PerfilTests.tapRow, and each detail screen is built from the intent the
 * list started.
 */
package com.dalnetor.wodscrosstraining.Perfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo.Activity_addSiete;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo.Activity_detailSiete;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo.MyRutinaDomingoActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo.SieteDbHelper;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo.SieteItem;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves.Activity_detailCuatro;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves.CuatroDbHelper;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves.MyRutinaJuevesActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves.Routine;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes.DosDatabaseHelper;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes.DosRecord;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes.MyRutinaMartesActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.MyRutinaActivitys;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRutinaTest {

    @Before
    public void setUp() {
        PerfilTests.syncAsyncTasks();
    }

    /**
     * Reads the Sunday rows straight from SieteDbHelper, so the checks see what was stored rather
     * than what the screen shows.
     */
    private static List<SieteItem> domingo() {
        return new SieteDbHelper(RuntimeEnvironment.getApplication()).getAll();
    }

    @Test
    public void hubOpensEachWeekdayList() {
        MyRutinaActivitys hub = Robolectric.setupActivity(MyRutinaActivitys.class);
        RecyclerView rv = hub.findViewById(R.id.reciclador);
        String[] days = {"Martes", "Miercoles", "Jueves", "Viernes", "Sabado", "Domingo"};
        for (int i = 0; i < days.length; i++) {
            PerfilTests.row(rv, i).performClick();
            // The expected class name is built from the day: row 2, for example, gives
            // MyRutinaJuevesActivity in the Jueves package under MyRutinaActivitys' package.
            assertEquals(MyRutinaActivitys.class.getPackage().getName() + "." + days[i]
                    + ".MyRutina" + days[i] + "Activity", PerfilTests.nextStarted(hub));
        }
    }

    @Test
    public void addListDetailUpdateAndDelete() {
        // The controller is kept so the list can be paused and resumed after the add screen saves.
        ActivityController<MyRutinaDomingoActivity> list =
                Robolectric.buildActivity(MyRutinaDomingoActivity.class).setup();
        PerfilTests.idle();
        list.get().findViewById(R.id.btn_add).performClick();
        assertEquals(Activity_addSiete.class.getName(), PerfilTests.nextStarted(list.get()));

        // The add screen is built on its own, not from the started intent; only its save path is
        // checked.
        Activity_addSiete add = Robolectric.setupActivity(Activity_addSiete.class);
        PerfilTests.type(add, R.id.edit_name, "Sentadilla");
        PerfilTests.type(add, R.id.edit_address, "5x5");
        PerfilTests.type(add, R.id.edit_date_birth, "100 kg");
        PerfilTests.type(add, R.id.edit_gender, "pierna");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());

        // Only after this pause and resume, and the idle that delivers the load, does the new row
        // show at position 0.
        list.pause().resume();
        PerfilTests.idle();
        RecyclerView rv = list.get().findViewById(R.id.recycler);
        assertEquals("Sentadilla", PerfilTests.text(PerfilTests.row(rv, 0), R.id.textName));
        // tapRow sends a down and an up event, which is what the list's touch listener reacts to;
        // the started detail intent carries the row's name.
        PerfilTests.tapRow(rv, 0);
        Intent detail = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Activity_detailSiete.class.getName(), detail.getComponent().getClassName());
        assertEquals("Sentadilla", detail.getStringExtra("name"));

        Activity_detailSiete d = Robolectric.buildActivity(Activity_detailSiete.class, detail).setup().get();
        assertEquals("5x5", PerfilTests.text(d.getWindow().getDecorView(), R.id.edit_detail_address));
        // Update comes before typing and save comes after; the new address 3x8 must then be the
        // stored value of the single row.
        d.findViewById(R.id.btn_detail_update).performClick();
        PerfilTests.type(d, R.id.edit_detail_address, "3x8");
        d.findViewById(R.id.btn_detail_save).performClick();
        assertEquals("3x8", domingo().get(0).getAddress());

        // A fresh detail screen from the same intent deletes the row once the modal's OK button is
        // pressed, and then finishes.
        Activity_detailSiete d2 = Robolectric.buildActivity(Activity_detailSiete.class, detail).setup().get();
        d2.findViewById(R.id.btn_detail_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_modal_ok).performClick();
        assertTrue(domingo().isEmpty());
        assertTrue(d2.isFinishing());
    }

    /**
     * Two Sunday rows share the name Sentadilla. Opening row 1 and deleting it must leave only the
     * 5x5 row, so a delete that matched by name alone would remove both and fail here.
     */
    @Test
    public void deleteRemovesOnlyTheOpenedRowOfTwoWithOneName() {
        SieteDbHelper store = new SieteDbHelper(RuntimeEnvironment.getApplication());
        store.insert(new SieteItem("Sentadilla", "5x5", "100 kg", "pierna"));
        store.insert(new SieteItem("Sentadilla", "3x8", "90 kg", "pierna"));
        MyRutinaDomingoActivity list = Robolectric.setupActivity(MyRutinaDomingoActivity.class);
        PerfilTests.idle();
        PerfilTests.tapRow(list.findViewById(R.id.recycler), 1);
        Intent detail = shadowOf(list).getNextStartedActivity();

        Activity_detailSiete d = Robolectric.buildActivity(Activity_detailSiete.class, detail).setup().get();
        d.findViewById(R.id.btn_detail_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_modal_ok).performClick();
        assertEquals(1, domingo().size());
        assertEquals("5x5", domingo().get(0).getAddress());
    }

    /**
     * Same setup on Thursday: row 0 must open the detail of the first inserted row, 5x5, not the
     * other row with the same name.
     */
    @Test
    public void detailShowsTheOpenedRowOfTwoWithOneName() {
        CuatroDbHelper store = new CuatroDbHelper(RuntimeEnvironment.getApplication());
        store.insert(new Routine("Sentadilla", "5x5", "100 kg", "pierna"));
        store.insert(new Routine("Sentadilla", "3x8", "90 kg", "pierna"));
        MyRutinaJuevesActivity list = Robolectric.setupActivity(MyRutinaJuevesActivity.class);
        PerfilTests.idle();
        PerfilTests.tapRow(list.findViewById(R.id.recycler), 0);
        Activity_detailCuatro d = Robolectric.buildActivity(Activity_detailCuatro.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("5x5", PerfilTests.text(d.getWindow().getDecorView(), R.id.edit_detail_address));
    }

    @Test
    public void rotatingWhileTheListLoadsClosesTheOldLoadDialog() {
        // The executor only collects the load runnables, so the load is still pending when the
        // activity is recreated. Running them afterwards and idling must dismiss the dialog shown
        // by the first instance.
        List<Runnable> loads = new java.util.ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<MyRutinaMartesActivity> list =
                Robolectric.buildActivity(MyRutinaMartesActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        list.recreate();
        loads.forEach(Runnable::run);
        PerfilTests.idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void addRefusesAnEmptyField() {
        // The edit_address field is left empty, so save must keep the screen open and store
        // nothing.
        Activity_addSiete add = Robolectric.setupActivity(Activity_addSiete.class);
        PerfilTests.type(add, R.id.edit_name, "Sentadilla");
        PerfilTests.type(add, R.id.edit_date_birth, "100 kg");
        PerfilTests.type(add, R.id.edit_gender, "pierna");
        add.findViewById(R.id.btn_save).performClick();
        assertFalse(add.isFinishing());
        assertTrue(domingo().isEmpty());
    }

    @Test
    public void martesListShowsItsRowsAndOpensTheirDetail() {
        // One Tuesday record inserted before the list opens appears in row 0, and tapping it
        // starts Activity_detailDos in the Martes package.
        new DosDatabaseHelper(RuntimeEnvironment.getApplication())
                .insert(new DosRecord("Press", "4x10", "60 kg", "pecho"));
        MyRutinaMartesActivity list = Robolectric.setupActivity(MyRutinaMartesActivity.class);
        PerfilTests.idle();
        RecyclerView rv = list.findViewById(R.id.recycler);
        assertEquals("4x10", PerfilTests.text(PerfilTests.row(rv, 0), R.id.textAddress));
        PerfilTests.tapRow(rv, 0);
        assertEquals(MyRutinaMartesActivity.class.getPackage().getName() + ".Activity_detailDos",
                PerfilTests.nextStarted(list));
    }
}
