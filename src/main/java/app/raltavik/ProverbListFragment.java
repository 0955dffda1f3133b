/*
 * Shows a fixed list of Devanagari text entries in a scrolling list and routes taps on its rows to
 * a shared click handler. The entries live in an in-memory array that is built with each fragment
 * instance. When the framework asks for the fragment's view, the code inflates a layout, finds its
 * ListView, and wraps the array in a ProverbAdapter. It then attaches an ItemClickListener that
 * receives this fragment and a fixed number. No data is loaded from storage or the network, so the
 * list content changes only when the array literal is edited.
 */
package app.raltavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import listeners.ItemClickListener;

/**
 * Fragment whose only behaviour is building its view. The array field is the single data source
 * for the list, and onCreateView is the single place where that data is connected to the ListView.
 */
public class ProverbListFragment extends androidx.fragment.app.Fragment {
    /**
     * Holds the ListView from the most recently inflated layout. It is null until onCreateView has
     * run, and it is reassigned on each later call because the framework may recreate the
     * fragment's view. The field is public, so other classes can reach the list through the
     * fragment instance.
     */
    public ListView listView;
    public final String[] proverbs = {
            "गरुड आणि घुबड",
            "लग्नातली देणी-घेणी",
            "अग्रपूजा",
            "मोहिनी",
            "अक्काबाईची आराधना",
            "पाचशे साक्षीदार",
            "हंस कोणाचा ?",
            "आई ती आई",
            "तर मी तुझा मुलगा उठवीन",
            "तुला हवं, ते त्याला दे",
            "तू मला मिठासारखी",
            "भीमटोला",
            "यात माझा काय अपराध ?",
            "त्यांचा त्रास तू असा चुकव",
            "मृत्यूपुर्वीचे मागणे",
            "चतुर सुना",
            "देवा, तुमचं कसं व्हायचं ?",
            "पांडित्य सत्कारणी लावा",
            "भुताला कामगिरी",
            "ओले हात",
            "समस्या-पूर्ती",
            "डोकेबाज यमदूत",
            "खरी नक्कल",
            "हेही गेले, तेही गेले !",
            "एवढी वाईट गोष्ट दुसरी नाही",
            "किती चतूर बायका",
            "अ चा आ, उडवी शत्रुचा धुव्वा",
            "चोरावर मोर",
            "राजा शरमिंधा झाला",
            "चतूर न्यायमुर्ती",
            "हा श्लोक मात्र नवीन आहे",
            "कालीमातेला कौल",
            "हजरजबाबी कालीदास",
            "अख्खी म्हैस पाच रुपयात",
            "परोपकारी नजर",
            "एकलव्याची गोष्ट....",
            "सुई आणि वाघ",
            "घामाचा पैसा",
            "लाख मोलाचा देह", "शासन",
            "मुलगी आणि तिचे चार मित्र",
            "इमानदारी हीच खरी कसोटी",
            "ग्रहपाठाची पाने आणि चिमणी",
            "कोल्हा, रानमांजर आणि ससा",
            "आयुष्याची चव",
            "अधिक चतुर",
            "स्वत:ला नियंत्रणात ठेवण्याची कला",
            "ज्योतिषी संस्कार कथा",
            "बिरबलजींचे घर माहीत आहे का!",
            "कंजूस श्रीमंत माणूस",
            "बिरबल व राजाचा पानवाला",
            "आपण गासडी चोरली नाही",
            "कष्टाची कमाई",
            "समाधानी असावे",
            "म्हातारपणाची काठी",
            "नावाचे महत्त्व",
            "शापित राजपुत्र",
            "खटला",
            "\u0939\u093f\u0930\u094d\u092f\u093e\u094d\u092a\u0947\u0915\u094d\u0937\u093e \u091c\u0928\u0924\u093e \u092e\u0939\u0924\u094d\u0924\u094d\u0935\u093e\u091a\u0940",
            "…आणि बिरबल परतला",
            "दळणाचे जाते आणि खजिना",
            "राजाची महानता",
            "दृढनिश्चय",
            "तेनालीराम आणि स्वप्न महाल",
            "जीवनाचे रहस्य",
            "प्रामाणिकपणा",
            "क्रोधाला तिलांजली",
            "निरूत्तर",
            "देशभक्तीची परीक्षा",
            "हरणाची चतुराई",
            "मुर्ख राजा आणि बुद्धिमान ऋषी",
            "शेती आणि देव",
            "50 वर्षाची तप:श्चर्या",
            "परिश्रमाचा राजहंस",
            "दानातून मिळाला धडा",
            "सचोटी",
            "राक्षसी प्रवृत्ती",
            "स्वप्न आणि सत्य",
            "खरी आई कि खोटी आई", "शोध",
            "सदाचरण व नैतिकता",
            "महत्व आईचे", "मोह",
            "एम.विश्वेश्वरैय्या",
            "उपाय", "सोन्याची कुदळ",
            "मानवता",
            "देवतांचा अहंकार",
            "राम आणि भरत",
            "राजा आणि मुंगळा",
            "संत उमर आणि भटका माणूस",
            "परोपकार",
            "अदृश्य पेरू", "अडचण",
            "यशोविजय पंडित",
            "कावळा आणि मैना",
            "कावळा आणि त्याचा मुलगा",
            "खुनी सेनापती",
            "गुरु गोविंदसिंह",
            "संकटसमयीचे धैर्य",
            "व्यवहारज्ञानाचे धडे",
            "माणसातील देव",
            "तीन माशांची गोष्ट",
            "विश्वासघात",
            "कोळी आणि मासा", "नियत",
            "सत्संगाचा परिणाम",
            "पिंडदान", "फरक", "भविष्य",
            "संकल्प",
            "संत आणि शिष्य",
            "चिलटांचा प्रताप",
            "कौतुक आणि शिक्षा",
            "कर्तव्याचे पालन करा",
            "काल्पनिक मर्यादा",
            "मोहोर आणि बियाणे",
            "बुद्धीबळ",
            "भोजन आणि मौन",
            "माणूस व देश",
            "\u0938\u0924\u094d\u200d\u0915\u0943\u0924\u094d\u200d\u092f",
            "\u0938\u094d\u200d\u0935\u093e\u092e\u0940 \u0936\u094d\u0930\u0926\u094d\u0927\u093e\u0928\u0902\u0926",
            "\u0924\u094d\u200d\u092f\u093e\u0917\u093e\u091a\u0947 \u092e\u0939\u0924\u094d\u200d\u0935",
            "\u092e\u0939\u0924\u094d\u200d\u0935 \u092e\u093e\u0928\u0935\u0938\u0947\u0935\u0947\u091a\u0947 ",
            "\u091c\u0940\u0935\u0928\u093e\u091a\u0947 \u0930\u0939\u0938\u094d\u200d\u092f ",
            "सिंहाची गुणज्ञता ",
            "निर्णय",
            "जशी दृष्टी तशी सृष्टी",
            "ओळखा पाहू ",
            "संघर्षच खरे जीवन ",
            "ससा आणि शिकारी कुत्रा ",
            "ध्यान, प्रेम, शांतता",
            "सिंह व बुध्दिमान माणूस ",
            "बैल आणि चिलट",
            "ससा आणि त्याचे मित्र",
            "गरज सरो, वैद्य मरो",
            "अनुकरण ", "दोन मित्र",
            "सुभाषचंद्र बोस",
            "\u0938\u094d\u200d\u0935\u093e\u092e\u0940 \u0905\u0916\u093f\u0932\u093e\u0928\u0902\u0926 ",
            "संतुलन",
            "गेलेला ऋतूच बरा ",
            "पद्माने फेडले कर्ज",
            "ज्ञानाचा दिवा तेवत ठेवा.",
            "मातेचा उपदेश ",
            "महाराजा सत्यशील ",
            "अन राजाचे डोळे उघडले",
            "अपमान आणि उपकार",
            "मुर्खाशी गाठ ",
            "\u0915\u0925\u093e \u0906\u0908\u0928\u0938\u094d\u200d\u091f\u093e\u0908\u0928\u091a\u0940",
            "सत्य",
            "मन माणसाचे अन डोके...?",
            "मनाची शुद्धता",
            "वेडे सांबर",
            "उंदीर, कोंबडा आणि मांजर ",
            "संगत", "सिंहाचा जावई ",
            "फटकळपणा", "तृप्तता",
            "भेट", "\u0938\u094d\u0935\u0924\u0903\u091a\u0947 \u0915\u093e\u092e",
            "निर्मळता",
            "कोंबडी आणि कोल्हा",
            "माणुसकी", "\u0916\u0930\u0947 \u0926\u0941\u0903\u0916",
            "ज्ञान",
            "\u090b\u0937\u0940 \u0905\u0937\u094d\u200d\u091f\u093e\u0935\u0915\u094d\u0930 ",
            "प्रेम", "अपशकुनी ", "बोध ",
            "शौर्याचा पुरावा ",
            "त्रिपिडास्तु दिने दिने ",
            "बाल हट्ट ", "उपदेश ",
            "सुभाषचंद्र बोस ",
            "दोन कवड्या",
            "राजा सूर्यसेन ",
            "\u0938\u094d\u200d\u0935\u093e\u092e\u0940 \u0930\u093e\u092e\u0924\u0940\u0930\u094d\u0925 \u0935 \u091c\u092a\u093e\u0928\u0940 \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u0940",
            "\u2018\u092e\u0940\u2019 \u091a\u093e \u0924\u094d\u200d\u092f\u093e\u0917", "आरसा",
            "हे ही दिवस जातील",
            "एकाग्रता",
            "चांगला श्रोता",
            "चंडकौशिक",
            "लोभाचे बळी",
            "भिक्षु आणि राजा",
            "सम्राट आणि साधू",
            "\u0936\u0947\u0920\u091c\u0940 \u0906\u200d\u200d\u200d\u0923\u093f \u0924\u094d\u200d\u092f\u093e\u091a\u093e \u092e\u093f\u0924\u094d\u0930",
            "कृती", "इ-मेल",
            "शेवटी मी आई आहे !!",
            "मित्र",
            "ईश्वरचंद्र विद्यासागर ",
            "सुरक्षितता",
            "प्रेरणा",
            "साधू आणि गवळण",
            "दानवीर कर्ण",
            "क्रांतिकारी उधमसिंह",
            "महत्व", "देवाचा न्याय",
            "व्यवस्थापन",
            "जीवनाचा उपयोग",
            "क्रोधावर नियंत्रण",
            "खरा मित्र",
            "मासा आणि हंस", "लालसा",
            "सर्वधर्मसमभाव",
            "राजा आणि मंत्री",
            "कु-हाड आणि दांडा",
            "विनियोग", "स्वत्व",
            "हार जीत",
            "आत्म्याचा संवाद",
            "खरे ऐश्वर्य", "मदत",
            "संत बहिणाबाई", "जाणीव",
            "शिकवण", "अर्थ", "मनोबल",
            "ओळख", "आत्मविश्वास",
            "पिसन हारीची विहीर",
            "संत रज्जब आणि जुबेर",
            "शिकारी आणि कबुतर",
            "गुरुनानक आणि नवाब",
            "बुद्धीच सर्वश्रेष्ठ",
            "विवेक आणि उपकार",
            "निवड", "राजाचा अंत",
            "मुल्यांकन",
            "पती-पत्नी आणि त्यांचा मुलगा",
            "भाऊबीज",
            "सेठ आणि गरीब व्यक्ती",
            "बुद्धीचा योग्य वापर",
            "यक्ष आणि यक्षिणी",
            "संत फरीद आणि व्यापारी",
            "पैसा कसा वाचवाल?",
            "इंद्र आणि मुनी मार्कंडेय",
            "कर्म आणि धर्म",
            "खरा कवी",
            "सावकाराचे खोटे",
            "\u090f\u0915\u0940\u091a\u0947 \u092c\u0933 \u0938\u0930\u094d\u0935\u0936\u094d\u0930\u0947\u0937\u094d\u200d\u0920",
            "\u090f\u0915\u0940\u091a\u0947 \u092c\u0933 \u0938\u0930\u094d\u0935\u0936\u094d\u0930\u0947\u0937\u094d\u200d\u0920 ",
            "खरा वेडा कोण",
            "\u0927\u0930\u094d\u092e \u092e\u094d\u200d\u0939\u0923\u091c\u0947 \u0915\u093e\u092f ? ",
            "साधू आणि यक्ष ",
            "आचार्य विनोबा भावे",
            "\u0906\u0924\u094d\u200d\u092e\u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923\u093e\u091a\u0947 \u092e\u0939\u0924\u094d\u200d\u0935 ",
            "महिलेचा निर्भीडपणा ",
            "मनाची एकाग्रता",
            "लोभाची शिक्षा",
            "\u0939\u093f-\u092f\u093e\u092a\u0947\u0915\u094d\u0937\u093e \u091c\u0928\u0924\u093e \u092e\u0939\u0924\u094d\u200d\u0935\u093e\u091a\u0940 ",
            "प्रामाणिक मुलगा ",
            "विद्या विनयेन शोभते",
            "\u0930\u093e\u091c\u093e \u091c\u0928\u0915 \u0906\u0923\u093f \u090b\u0937\u093f \u0905\u0937\u094d\u200d\u091f\u093e\u0935\u0915\u094d\u0930 ",
            "क्रोध", "काका कालेलकर",
            "संत राबिया आणि चोर",
            "\u0905\u0928\u0941\u092d\u0935\u093e\u091a\u094d\u200d\u092f\u093e \u091c\u094b\u0930\u093e\u0935\u0930 \u092f\u0936 ",
            "\u0938\u094d\u200d\u0935\u093e\u0935\u0932\u0902\u092c\u0928 ", "सवय ",
            "वक्ता आणि श्रोते "

    };

    /**
     * Marked final, so subclasses cannot replace how the view is built. The saved-state bundle is
     * not read, so the list is rebuilt from the array every time instead of being restored from
     * earlier state.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. Passing true would also attach it here, and the fragment would then return the
        // container instead of its own layout root. The container is still passed so the layout's
        // root parameters are resolved against it.
        View view = inflater.inflate(R.layout.fragment_proverb, container, false);
        // Looks up the ListView by id inside the freshly inflated layout, not in the activity.
        // This finds the instance belonging to this view. If the layout had no view with this id,
        // the result would be null and the next calls on it would throw.
        listView = view.findViewById(R.id.proverblistView);
        // Builds the adapter from the hosting activity, the proverbs array and the number 1. While
        // onCreateView runs the fragment is attached, so getActivity returns its host. What the
        // third argument controls is decided inside ProverbAdapter, not here.
        ProverbAdapter adapter = new ProverbAdapter(getActivity(),
                proverbs, 1);
        // The adapter is set before the view is returned, so the list already has its rows when
        // the framework first lays it out.
        listView.setAdapter(adapter);
        // The listener receives this fragment and the number 8 and handles every row tap. It gets
        // the fragment itself instead of the array, so it can reach the public fields above. The
        // meaning of 8 is defined inside ItemClickListener, so changing it here changes that
        // class's behaviour for this list.
        listView.setOnItemClickListener(new ItemClickListener(this, 8));
        // Returns the inflated root, not the ListView. The framework attaches this root to the
        // container and owns it from here on, and a new one is built if the view is recreated.
        return view;
    }
}
