// Stand-in for ZXingLite's CaptureFragment (com.king.zxing, obfuscated as gGGgJlglGJ_2). A
// stand-in: ZXingLite is not served. It shows the layout gGGgJlglGJ(); onViewCreated builds the
// project's scan controller on the layout's previewView (JgJJgglllJ) and starts the camera once
// the CAMERA permission is held, asking for it otherwise. onDestroy releases the controller.
package com.king.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.rq.scaniver.se.scaniverseqr.R;

import support.PermissionUtils;

public abstract class gGGgJlglGJ_2 extends Fragment {
    public JgJJgglllJ_2 gGGJgGll;

    /** The layout id. */
    public abstract int gGGgJlglGJ();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(gGGgJlglGJ(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JgJJgglllJ();
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            gGGJgGll.JGglg();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CaptureActivity.CAMERA_PERMISSION_REQUEST);
        }
    }

    /** Builds the camera scan. */
    public void JgJJgglllJ() {
        gGGJgGll = new JgJJgglllJ_2(this, requireView().findViewById(R.id.previewView));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denied request is ignored and leaves the camera off, while ZXingLite's CaptureFragment
        // finishes its activity instead.
        if (requestCode == CaptureActivity.CAMERA_PERMISSION_REQUEST && PermissionUtils.verifyPermissions(permissions, grantResults)) {
            gGGJgGll.JGglg();
        }
    }

    @Override
    public void onDestroy() {
        if (gGGJgGll != null) {
            gGGJgGll.lGggJglgJ();
        }
        super.onDestroy();
    }
}
