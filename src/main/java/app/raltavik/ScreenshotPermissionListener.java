/*
 * Handles the outcome of a multi-permission request made for the screenshot share. If every
 * permission is granted, it draws relativeLayout3 into a bitmap and writes it as a JPEG in a
 * Downloads subfolder. It then offers the file to other apps through a share chooser. If any
 * permission is permanently denied, it instead shows a dialog that leads to the app settings.
 */
package app.raltavik;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class ScreenshotPermissionListener implements MultiplePermissionsListener {
   public final ActivityFullDisplay activity;

   public ScreenshotPermissionListener(ActivityFullDisplay activity) {
      this.activity = activity;
   }

   @Override
   public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      // The request goes on at once, and no rationale is shown to the user first.
      token.continuePermissionRequest();
   }

   @Override
   public final void onPermissionsChecked(MultiplePermissionsReport report) {
      if (report.areAllPermissionsGranted()) {
          // Render the content view into a bitmap
          View view = this.activity.relativeLayout3;
          // The bitmap takes the view's current size, so the view must already be laid out with a
          // nonzero width and height. createBitmap rejects a zero size, and this call sits outside
          // the try block.
          Bitmap imageBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas=new Canvas(imageBitmap);
          // The view is laid out again at its own current bounds before it is drawn onto the
          // canvas.
          view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
          view.draw(canvas);

          // The subfolder name comes from a string resource and is created under the public
          // Downloads directory if it is missing.
          File rootdir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                  + File.separator + this.activity.getResources().getString(2131755038));
          if (!rootdir.exists()) {
              rootdir.mkdirs();
          }
          try {
              // A millisecond timestamp of 12345 gives the file name 12345p.jpg, so saves made in
              // different milliseconds do not collide.
              String mPath = String.valueOf(System.currentTimeMillis()) + "p.jpg";
              FileOutputStream fileOutputStream = new FileOutputStream(new File(rootdir, mPath));
              imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
              // The stream is closed before sharing, so the whole JPEG is on disk when the
              // receiving app reads it.
              fileOutputStream.close();
              Intent sendIntent = new Intent(Intent.ACTION_SEND);
              // The file is shared as a content link from the manifest's FileProvider, readable by the target.
              Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(rootdir, mPath));
              // Without this flag, the chosen app could not open the content URI.
              sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              sendIntent.setType("image/jpg");
              sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
              activity.startActivity(Intent.createChooser(sendIntent, "Share Image Using"));

        } catch (Exception e) {
            // Any failure while writing or sharing, including a path the FileProvider does not
            // cover, ends in a toast that shows the exception text.
            Toast.makeText(activity, "Error" + e, Toast.LENGTH_LONG).show();
        }
      }

      // This check runs on its own, apart from the grant branch. When every permission is granted,
      // none is permanently denied, so the two branches do not both run.
      if (report.isAnyPermissionPermanentlyDenied()) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
         builder.setTitle("Need Permissions");
         builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
         builder.setPositiveButton("GOTO SETTINGS", new SettingsClickListener(this.activity));
         builder.setNegativeButton("Cancel", new DismissClickListener());
         builder.show();
      }

   }
}
