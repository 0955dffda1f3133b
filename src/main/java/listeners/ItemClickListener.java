package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.norbetro.marathi.marathisuvichar.ActivityDetails;
import com.norbetro.marathi.marathisuvichar.ActivityDetails2;
import com.norbetro.marathi.marathisuvichar.ActivityDisplay;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

/**
 * Opens the screen for a tapped row. Mode 2: owner is an ActivityDisplay and the row opens
 * ActivityFullDisplay. Modes 3 to 19: owner is a list fragment, and the mode picks the content key
 * and the screen (up to 5 ActivityDetails, up to 12 ActivityDetails2, then ActivityDisplay).
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Content keys by mode, as the detail and display screens look them up.
     */
    public static final String[] KEYS = {null, null, null, "Arati", null, "Stotra", "Gosti", "Ganpati", "Bodh",
            "Krishana", "Saibaba", "Vishnu", "Recipes", "Dsms", "Jokes", "Psuvichar", "SMS", "Status", "Shayari", "Suvichar"};

    /**
     * An ActivityDisplay in mode 2, otherwise a Fragment; a mismatch fails the cast.
     */
    public final Object owner;
    public final int mode;

    public ItemClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Mode 2 passes the row position within ActivityDisplay's own list.
        if (mode == 2) {
            ActivityDisplay display = (ActivityDisplay) owner;
            Intent intent = new Intent(display, ActivityFullDisplay.class);
            intent.putExtra("databasename", display.title);
            intent.putExtra("statusposition", display.sectionIndex);
            intent.putExtra("posi", position);
            intent.putExtra("statusname", display.statusName);
            display.startActivity(intent);
            return;
        }
        Fragment fragment = (Fragment) owner;
        // For example, mode 5 opens ActivityDetails, 12 opens ActivityDetails2 and 13 opens
        // ActivityDisplay.
        Class<?> screen = mode <= 5 ? ActivityDetails.class : mode <= 12 ? ActivityDetails2.class : ActivityDisplay.class;
        Intent intent = new Intent(fragment.getActivity(), screen);
        // A mode above 19 falls outside KEYS and throws.
        intent.putExtra("name", KEYS[mode]);
        intent.putExtra("sname", position);
        // The row's adapter item must be a String, or the cast throws.
        intent.putExtra("statusname", (String) parent.getItemAtPosition(position));
        fragment.startActivity(intent);
    }
}
