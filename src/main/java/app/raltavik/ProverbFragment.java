/*
 * Lists Marathi fable titles in a ListView: onCreateView inflates a layout by numeric resource id,
 * looks up the list, feeds the items array to a ProverbAdapter with the extra argument 1, and
 * registers an ItemClickListener carrying this fragment and the code 6. Apart from the constant
 * array, the only state is the public listView field, which each onCreateView call overwrites.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import listeners.ItemClickListener;

public class ProverbFragment extends Fragment {
    public ListView listView;
    /**
     * Several entries keep leading, trailing or doubled spaces, one title embeds escaped U+200D
     * zero-width joiners, and some source lines hold two entries, so line count is not entry
     * count; the two titles that differ only in trailing spaces remain separate elements, and all
     * strings reach the adapter exactly as written here.
     */
    public final String[] items = {
            "दुकानदार आणि  हत्ती",
            "स्वार्थी मित्र ",
            "हुशार कोल्हा आणि  धूर्त  कावळा ",
            "गाढवाचे  किंकाळाने ",
            "द्राक्षे  आणि कोल्हा",
            "सुतार आणि  माकड",
            "हुशार  नावाडी ",
            "घाबरट  शिकारी ",
            "शेतकरी आणि  सिंह",
            "धूर्त बोकड ",
            "उंटाचा नाच ",
            " माकड  आणि  डॉल्फिन",
            "जंगली बकऱ्या ",
            "डॉक्टर आणि वृद्ध स्त्री",
            "सिंह  आणि  मूर्ख  उंट",
            "सोन्याची अंडी देणारी कोंबडी",
            "हुशार कोल्हा ",
            "लालची कुत्रा ",
            "जशी कारणी तशी भरणी ",
            "लोभी  विक्रेता ",
            "मुलगा आणि आई ",
            " संन्यासी ", "चतुर राजा ",
            "बहिरी ससाणा,कासव  आणि सिंह ",
            "हुशार  हत्ती ",
            "दयाळू कासव ",
            "पुजाऱ्याचे मत परिवर्तन ",
            "वादक ", "बोलणारे हरीण ",
            "भोंदू साधू आणि कबुतर ",
            "पाण्याचा झरा",
            "चांगल्या मनाचा माणूस ",
            "कबुतर  आणि  भांडखोर कोंबडे",
            "भित्रा व शूर मित्र",
            "कपटी  साप  आणि लाकुडतोड्या ",
            "दृष्ट   मांजर ",
            "हुशार मुलगा आणि चोर",
            "गर्विष्ठ गाढव आणि एक कुत्रा",
            "पती,पत्नी  आणि  गाढव  ",
            "गोंधळाचे राज्य ",
            "चांगला  माणूस आणि दृष्ट माणूस",
            "हुशार बेडूक ",
            "राक्षस  आणि  राजा",
            "खरा न्याय", "दोन मित्र ",
            "कष्टाळू  हरीण ",
            "निळा राजा ",
            "हत्ती आणि  ससा",
            "तीन धूर्त आणि ब्राम्हण",
            "लोभी बगळा आणि हुशार खेकडा",
            "मगर आणि माकड",
            "मूर्ख मुलगा आणि मध माशी",
            "शेतकरी आणि सोनं ",
            "माकड  आणि  गारुडी",
            "पुरोहिताचा बदला",
            "सोन्याची पिसे ",
            "वायफळ चर्चा ",
            "हुशार लांडगा ",
            "दवबिंदू आणि  गाढव",
            "सोनेरी शिंगाचे  हरिण ",
            "दोन मित्र  ",
            "आइची थप्पड ",
            "मुले  आणि गृहस्थ",
            "लबाड  लांडगा ",
            "सिंहाचे  कातडे पांघरलेले गाढव ",
            "उंदराची टोपी ",
            "चल रे भोपळया टुणुक टुणुक",
            " बुडबुड  घागरी",
            "कावळा - चिमणीची गोष्ट ",
            "कावळयाची शिक्षा आणि चिमणीचे बक्षीस ",
            "कोल्हा, रानमांजर आणि ससा",
            "सिंह आणि उंदीर",
            "सिंह, लांडगा आणि कोल्हा",
            "गाढवाला मिळाली शिक्षा ",
            "प्रमाणिक लाकुडतोड्या ",
            "ससा आणि कासवाची  गोष्ट",
            "मुंगी व कबुतर",
            "ससा आणि सिंह",
            "दोघांच भांडण तिसऱ्याचा लाभ.",
            "दुष्\u200dट कोल्\u200dह्याला शिक्षा ",
            "बासरीवाला मुलगा आणि गावकरी",
            "आति तिथे माती ",
            "कष्टाचे फळ "
    };
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427364, container, false);
        listView = view.findViewById(R.id.listView);
        // getActivity() returns the host activity here because onCreateView runs only after the
        // fragment is attached; called after detaching it would return null.
        ProverbAdapter adapter = new ProverbAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);

        // The listener receives this fragment itself rather than the list or array, together with
        // the code 6, which differs from the 5, 7 and 9 used by the other fragments.
        listView.setOnItemClickListener(new ItemClickListener(this, 6));

        // Returned without a parent; the fragment manager adds it to the container.
        return view;
    }


}
