/*
 * Checks the magnifier camera entry on the home screen. With zoom support set on the camera
 * parameters and permissions granted, the camera card opens the zoom screen; its preview starts on
 * the surface once surfaceCreated fires, its seek bar runs up to the maximum zoom and sets the
 * camera's zoom, and its back button finishes it. Without permissions, tapping the card requests
 * them, and denying them leaves home on its first page with nothing started.
 */
package com.dravizo.magnifiert;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.dravizo.magnifiert.ui.mime.camera.ZoomInActivity;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.lljy.cjfdj.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ZoomInTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cameraCardShowsAZoomablePreviewAndBackFinishes() throws Exception {
        // Declares zoom support with a maximum of 30; the seek bar check below relies on the
        // activity's camera seeing these values.
        Camera.Parameters parameters = Camera.open().getParameters();
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "30");
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        main.findViewById(R.id.con_01).performClick();
        ZoomInActivity zoom = follow(main, ZoomInActivity.class);

        // The fake surface holder does not call its callbacks by itself, so the test fires
        // surfaceCreated on each one to let the screen start its preview.
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) zoom.findViewById(R.id.sv_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reads the screen's private camera field by reflection to inspect the camera it opened.
        Field field = ZoomInActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(zoom);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());

        SeekBar seekZoom = zoom.findViewById(R.id.seek_zoom);
        assertEquals(30, seekZoom.getMax());
        // Progress maps one to one onto the zoom level: 12 gives zoom 12.
        seekZoom.setProgress(12);
        assertEquals(12, camera.getParameters().getZoom());

        zoom.findViewById(R.id.iv_back).performClick();
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void refusingThePermissionsStaysOnHome() {
        main.findViewById(R.id.con_01).performClick();
        // Without granted permissions the click starts the system permission request instead of a
        // screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Answers every requested permission with DENIED and passes the request code back, so the
        // screen can match the answer to its request.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(getMainLooper()).idle();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        // The pager stays on its first page, index 0.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
    }
}
