/*
 * Routes clicks from the controls of an ActivityFullDisplay to one of several actions, chosen by a
 * code given at construction. One instance is made per control. All of them read and write the
 * activity's shared fields: position, dataList, itemList, contentText and relativeLayout3. The
 * colour actions open a picker dialog and pass a ColorPickListener, which calls back through this
 * object to reach the activity.
 */
package app.raltavik;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import alert.DialogParams;
import colordialog.ColorPickerDialogBuilder;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityFullDisplay activity;

    public ActionClickListener(ActivityFullDisplay activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0: previous item, 1: next item, 2: text colour, 3: copy text, 4: share screenshot, other: background colour
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Previous stops at the first item and does not wrap: position 3 becomes 2 and
                // shows dataList[2], while position 0 does nothing.
                int i = this.activity.position;
                if (i != 0) {
                    activity.position = this.activity.position - 1;
                    this.activity.contentText.setText(Html.fromHtml((this.activity.dataList.get(this.activity.position)).text));
                    return;
                }
                return;
            case 1:
                // Next wraps to the start. The bound comes from itemList, but the text is read
                // from dataList. For example, with five items, position 4 goes to 0 and position 2
                // goes to 3.
                if (activity.position >= this.activity.itemList.size() - 1) {
                    activity.position = 0;
                } else {
                    this.activity.position++;
                }
                this.activity.contentText.setText(Html.fromHtml((this.activity.dataList.get(this.activity.position)).text));
                return;
            case 2:
                // Mode 0 on the ColorPickListener makes the chosen colour apply to the text view.
                ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
                DialogParams alert = (DialogParams) builder.params;
                alert.title = "ColorPicker Dialog";
                builder.attachColorPicker();
                builder.setPositiveButton("Confirm", new ColorPickListener(0, this));
                // Cancel only closes the dialog, so the current colours stay as they are.
                builder.setNegativeButton("Cancle", new DismissClickListener());
                builder.show();
                return;
            case 3:
                // toString keeps only the plain characters, so styling from the HTML-rendered text
                // is not copied.
                CharSequence message = this.activity.contentText.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText((CharSequence) "label", message);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this.activity.getApplicationContext(), "copied ", Toast.LENGTH_LONG).show();
                return;
            case 4:
                // This step only starts the activity's storage permission request and creates no
                // image itself.
                this.activity.requestStoragePermission();
                return;
            default:
                ColorPickerDialogBuilder bg = new ColorPickerDialogBuilder(activity);
                DialogParams alertbgd = (DialogParams) bg.params;
                alertbgd.title = "ColorPicker Dialog";
                bg.attachColorPicker();
                // Mode 1, like any value other than 0, makes ColorPickListener colour the
                // background of relativeLayout3.
                bg.setPositiveButton("Confirm", new ColorPickListener(1, this));
                bg.setNegativeButton("Cancle", new DismissClickListener());
                bg.show();
        }
    }
}
