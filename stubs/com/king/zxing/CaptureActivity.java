// Stand-in for ZXingLite's CaptureActivity (com.king.zxing). A stand-in: ZXingLite is not served.
// onCreate shows getLayoutId(), builds the project's scan controller on the layout's previewView
// (initCameraScan) and starts the camera once the CAMERA permission is held, asking for it
// otherwise; the permission answer goes to JglJ. onDestroy releases the controller.
package com.king.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rq.scaniver.se.scaniverseqr.R;

import support.PermissionUtils;

public abstract class CaptureActivity extends AppCompatActivity {
    static final int CAMERA_PERMISSION_REQUEST = 0x86;

    public JgJJgglllJ_2 JlJgGlll;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initCameraScan();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Glll();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    public void initCameraScan() {
        // Only previewView is looked up here; ZXingLite's CaptureActivity also finds its
        // viewfinder and torch views.
        JlJgGlll = new JgJJgglllJ_2(this, findViewById(R.id.previewView));
    }

    /** The answer to the camera permission request. */
    public void JglJ(String[] permissions, int[] grantResults) {
        // A denial leaves the activity open with the camera off, while ZXingLite's CaptureActivity
        // calls finish() instead.
        if (PermissionUtils.verifyPermissions(permissions, grantResults)) {
            Glll();
        }
    }

    /** Starts the camera. */
    public void Glll() {
        JlJgGlll.JGglg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            JglJ(permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        if (JlJgGlll != null) {
            JlJgGlll.lGggJglgJ();
        }
        super.onDestroy();
    }
}
