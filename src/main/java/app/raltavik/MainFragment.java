/*
 * Builds the home list of sixteen section titles and turns a tapped row into a fragment that
 * replaces the contents of R.id.frame. The row's position is the only link between a title and its
 * fragment, so SECTIONS and sectionAt must stay in the same order. The previous screen goes on the
 * back stack, so Back returns to the list.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Home screen: lists the sections, and a tap shows the chosen section's list in R.id.frame.
 */
public class MainFragment extends Fragment {

    /**
     * Section titles, in the order of the fragments that sectionAt returns.
     */
    public static final String[] SECTIONS = {"Aarti", "Stotra", "Stories", "Ganpati Stories", "Bodh Stories",
            "Krishna Stories", "Saibaba Stories", "Vishnu Stories", "Recipes", "Festival SMS", "Jokes",
            "Great Thoughts", "Wishes SMS", "Status", "Shayari", "Suvichar"};

    /**
     * Public so the tests can read the adapter; it is set in onCreateView and stays null until
     * then.
     */
    public ListView listView;

    /**
     * Positions 0 to 14 each map to their own fragment. Position 15, and any value outside 0 to
     * 15, falls to the default and gives ThemeFragment. For example, tapping row 3, "Ganpati
     * Stories", gives GaneshFragment.
     */
    public static Fragment sectionAt(int position) {
        switch (position) {
            case 0: return new AartiListFragment();
            case 1: return new StotraFragment();
            case 2: return new ProverbFragment();
            case 3: return new GaneshFragment();
            case 4: return new ProverbListFragment();
            case 5: return new KrishnaFragment();
            case 6: return new ListFragmentOne();
            case 7: return new ListFragmentTwo();
            case 8: return new ListFragmentThree();
            case 9: return new ListFragmentFour();
            case 10: return new ListFragmentFive();
            case 11: return new ListFragmentSix();
            case 12: return new WishesFragment();
            case 13: return new CategoryFragment();
            case 14: return new SubjectFragment();
            default: return new ThemeFragment();
        }
    }

    /**
     * Replaces the content of R.id.frame with the section, keeping the previous screen on the back
     * stack.
     */
    public static void showSection(FragmentActivity activity, int position) {
        // Each call builds a new fragment, so tapping the same row twice stacks two instances, and
        // Back pops them one at a time.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, sectionAt(position), null)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427364, container, false);
        // The inflated layout must contain R.id.listView, or listView is null and the next line
        // throws.
        listView = view.findViewById(R.id.listView);
        listView.setAdapter(new ProverbAdapter(getActivity(), SECTIONS, 1));
        // requireActivity throws if the fragment is no longer attached when a row is tapped.
        listView.setOnItemClickListener((parent, row, position, id) -> showSection(requireActivity(), position));
        return view;
    }
}
