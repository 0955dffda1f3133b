/*
 * Shows a fixed list of Marathi aarti titles in a ListView and hands item clicks to a shared
 * ItemClickListener tied to this fragment.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import listeners.ItemClickListener;

public class AartiListFragment extends Fragment {

    public final String[] aartiTitles;
    public ListView listView;

    public AartiListFragment() {
        // The titles are built in the constructor, so they exist before onCreateView runs. A
        // title's index in this array is the list position that a click reports.
        aartiTitles = new String[]{"|| गणपतीची आरती ||", "|| श्री रामाची आरती  ||", "|| हनुमानाची  आरती ||", "|| शंकराची आरती ||", "|| शनिदेवाची आरती ||", "|| दत्ताची आरती ||", "|| श्री विठोबाची आरती  ||", "।। श्री  विष्णूची आरती ।।", "|| खंडोबाची आरती ||", "|| श्री कृष्णाची आरती ||", "|| नारायणाची आरती ||", "।। श्री साईबाबांची आरती ।।", "|| ज्ञानदेवाची आरती ||", "|| आरती कालभैरवाची ||", "|| श्रीसत्यनारायणाची आरती ||", "|| श्री कालभैरवाची आरती ||", "|| श्री महालक्ष्मीची आरती ||", "|| तुळशीची आरती ||", "|| आरती वटसावित्रीची ||", "।। मंगळा गौरी आरती ।।", "|| हरितालिकेची आरती ||"};
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view to its container
        // itself.
        View root = layoutInflater.inflate(2131427364, viewGroup, false);
        listView = root.findViewById(2131231001);
        ProverbAdapter textAdapter = new ProverbAdapter(getActivity(), aartiTitles, 1);
        listView.setAdapter(textAdapter);
        // The listener gets this fragment and the fixed code 3 along with each click.
        listView.setOnItemClickListener(new ItemClickListener(this, 3));
        return root;
    }
}
