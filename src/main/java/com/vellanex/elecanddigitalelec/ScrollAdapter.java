/*
 * Shows one module's items as round, icon-framed rows and routes a tap on a row to the matching
 * learning screen, the congratulation screen or the purchase screen. getCount and getItem read the
 * bean list given to the constructor, while getView builds each row from the application object's
 * item count, label list and image-name list. Each row's icon is framed by getRoundedCornerBitmap
 * in green or grey, depending on per-user completion flags kept in an encrypted preference store.
 * The id that getView assigns to a row is the only per-row value the tap handler reads back, so
 * the two must agree. The constructor must run before getRoundedCornerBitmap is used, because it
 * sets the static tablet flag that picks the ring width.
 */
package com.vellanex.elecanddigitalelec;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The AdapterView selection and click callbacks have empty bodies; taps are handled by the
 * listener that getView attaches to each MyView, so registering this adapter as an item listener
 * changes nothing.
 */
public class ScrollAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    private static final String TAG = ScrollAdapter.class.getSimpleName();
    /**
     * Drawable id field, written only by the tablet general-row branch; the other icon branches
     * declare a local with the same name that shadows it.
     */
    int imageId;

    int s=1001;
    /**
     * Bean list from the caller; its size sets how many rows the view asks for, but getView takes
     * row content from gas, not from the beans.
     */
    private List<MyBean> scrollViews;

    Context cont;
    /**
     * Application object cast from the context; supplies the device type, screen size, item count,
     * module index, label and image lists, and network status, and it receives the tapped id and
     * the purchase-screen origin.
     */
    private GlobalApplicationClass gas;

    /**
     * Static copy of the tablet flag, written by every constructor call so the static
     * getRoundedCornerBitmap can choose a stroke width; it is false until the first adapter is
     * built and afterwards holds the value seen by the most recent constructor.
     */
    private static boolean istablet;

    /**
     * Row labels held from construction; getView and the tap handler index it by row position, so
     * it needs at least as many entries as the item count or get throws IndexOutOfBoundsException.
     */
    private ArrayList<String> TextArrayforOuterHalfCircleLocal;
    /**
     * Drawable names parallel to the label list, held from construction and used by getView for
     * icons; the tap handler reads gas.getImagename() at tap time instead of this field.
     */
    private ArrayList<String> imagenamelocal;

    /**
     * Encrypted store holding the per-user completion flags, module percentages and stored module
     * lengths that this adapter reads.
     */
    private SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;

    /**
     * Appended to every completion and percentage key, so progress read here belongs to the user
     * whose key was stored.
     */
    private String userKey;

    /**
     * Reads application state once; the item count and tablet flag are read again from gas on
     * every getView call and every tap, but the label and image lists used for binding are the
     * ones obtained here.
     */
    public ScrollAdapter(List<MyBean> scrollViews, Context ctx)
    {
        this.scrollViews = scrollViews;
        this.cont = ctx;
        // The application context must be a GlobalApplicationClass, otherwise this cast throws
        // ClassCastException.
        gas = (GlobalApplicationClass) cont.getApplicationContext();
        istablet=gas.isTablet();
        Log.e("Tag..","gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews "+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+scrollViews.size());

        TextArrayforOuterHalfCircleLocal=gas.getInnerTextArrayforOuterHalfCircle();
        imagenamelocal=gas.getImagename();

        // The store name is built from the package, e.g.
        // sharedPreferences_com.vellanex.elecanddigitalelec.
        sharedPreferences = new SecurePreferences(cont, "sharedPreferences_" + cont.getPackageName());

        editor = sharedPreferences.edit();

        // Read once here, so a user key stored after the adapter is built is not seen until a new
        // adapter is created.
        userKey = sharedPreferences.getString("user_key", "");

        // Private preference file named subscription; the tap handler reads its
        // goslaes_subcription flag before opening anything except the first row of module 0.
        sp = cont.getSharedPreferences("subscription", Context.MODE_PRIVATE);
        e = sp.edit();
    }

    @Override
    public int getCount() {
        // Row count follows the bean list, while content follows gas's item count; positions at or
        // past that count are built as blank completion slots.
        return scrollViews.size();
    }

    @Override
    public MyBean getItem(int i) {
        return scrollViews.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the item id; the view ids that the tap handler relies on are set
        // separately in getView.
        return i;
    }

    /**
     * Opened in the constructor together with its editor e; only the tap handler reads it.
     */
    private SharedPreferences sp;
    SharedPreferences.Editor e;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Builds a new row for position i on every call: picks a layout, attaches the tap listener,
     * then sets the id, label and framed icon. The MyView found inside the inflated layout is what
     * gets returned as the row.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) cont
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        MyView currentView;

        // Layout depends on device type, a screen under 9 inches and the item count. For example,
        // a 7-inch tablet with 3 items inflates customforthree_smalltab and takes myv3, and a
        // phone with 5 items gets custom_slab and myv.
        if (gas.isTablet()) {
            if (gas.getScreenInches() < 9) {
                if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
                    View parentView = inflater.inflate(R.layout.custom_smalltab, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv);
                } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
                    View parentView = inflater.inflate(R.layout.customforthree_smalltab, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv3);
                } else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
                    View parentView = inflater.inflate(R.layout.customfortwo_smalltab, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv2);
                } else {
                    // On tablets a count of 1 or less falls back to the many-item layout; only
                    // phones have a dedicated one-item layout.
                    View parentView = inflater.inflate(R.layout.custom_smalltab, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv);
                }
            }
            else
            {
                if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
                {
                    // Tablets of 9 inches or more follow the same count rules with the full-size
                    // layouts.
                    View parentView = inflater.inflate(R.layout.custom, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv);
                }
                else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
                {
                    View parentView = inflater.inflate(R.layout.customforthree, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv3);
                }
                else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
                {
                    View parentView = inflater.inflate(R.layout.customfortwo, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv2);
                }
                else
                {
                    View parentView = inflater.inflate(R.layout.custom, viewGroup, false);
                    currentView = parentView.findViewById(R.id.myv);
                }
            }

        }
        else
        {
            if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()>3)
            {
                View parentView = inflater.inflate(R.layout.custom_slab, viewGroup, false);
                currentView = parentView.findViewById(R.id.myv);
            }
            else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==3)
            {
                View parentView = inflater.inflate(R.layout.customforthree_slab, viewGroup, false);
                currentView = parentView.findViewById(R.id.myv3);
            }
            else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==2)
            {
                View parentView = inflater.inflate(R.layout.customfortwo_slab, viewGroup, false);
                currentView = parentView.findViewById(R.id.myv2);
            }
            else if(gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
            {
                // The phone one-item layout is looked up by the same myv2 id as the two-item
                // layout, so both layouts must contain a MyView with that id.
                View parentView = inflater.inflate(R.layout.customforone_slab, viewGroup, false);
                currentView = parentView.findViewById(R.id.myv2);
            }
            else
            {
                // A count of 0 or below also uses the many-item layout.
                View parentView = inflater.inflate(R.layout.custom_slab, viewGroup, false);
                currentView = parentView.findViewById(R.id.myv);
            }
        }

        Log.e("morgan","userKey "+userKey);

        // The listener captures no position; it reads v.getId() and the current state of gas when
        // the tap happens, so the setId calls further down decide which branch runs.
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The returned string is discarded; the online test below reads the status stored
                // on gas.
                NetworkStatus ns = new NetworkStatus();
                ns.getConnectivityStatusString(cont);

                // Any status other than this exact text, compared ignoring case, counts as online.
                if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {

                    // Stored one-based: id 0 becomes 1, and the completion slot of a 4-item
                    // module, id 5, becomes 6.
                    gas.setClickInnerCircleTagId(v.getId()+1);

                    Log.e("gas.getTagIdModule() ", "currentView " + gas.getTagIdModule() + " " + v.getId()
                            + " " + gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+sharedPreferences.getBoolean("ModuleDone_"+(gas.getTagIdModule()+1)+"_"+v.getId()+"_"+userKey,false)+ "Per " + sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule()+1)+"_"+userKey, 0f));


                    // For modules after the first, this sums the stored item counts of modules 0
                    // through the current one inclusive and adds the tapped id; module index 2
                    // with stored lengths 4, 3 and 5 and id 1 gives 4+3+5+1 = 13.
                    int currentTagId=0;

                    if(!(gas.getTagIdModule()==0))
                    {

                        for(int x=0;x<=gas.getTagIdModule();x++)
                        {

                            Log.e("", "Each module has : "+sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + x, 0));
                            // A module with no stored length adds 0 to the sum.
                            currentTagId+=sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + x, 0);
                        }

                        currentTagId+=v.getId();

                        Log.e("", "currentTagId has : "+currentTagId);

                    }
                    else
                    {
                        Log.e("", "v.getId() : "+v.getId());
                    }

                    // Row 0 of module 0 is the one tap that opens without the subscription check;
                    // every other tap goes through the subscription branch below.
                    if (v.getId() == 0 && gas.getTagIdModule()==0) {

                        if (v.getId() != 0) {
                            if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {

                                Log.e("","if");

                                if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule()+1)+"_"+userKey, 0f) >= 99f) {

                                    if (gas.isTablet()) {
                                        cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation"));
                                    } else {
                                        cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation_slab"));
                                    }

                                    HalfCircleOuterActivity.activity.finish(); //Close the activity
                                }
                                else
                                {
                                    Toast.makeText(cont,"Please complete all the levels",Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Log.e("","else ");
                                // With a single-item module, id 1 is the completion slot. Unlike
                                // the same branch in the subscribed path below, this one shows no
                                // toast when the percentage is below 99.
                                if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                                    if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule()+1)+"_"+userKey, 0f) >= 99f) {

                                        if (gas.isTablet()) {
                                            cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation"));
                                        } else {
                                            cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation_slab"));
                                        }

                                        HalfCircleOuterActivity.activity.finish(); //Close the activity

                                    }

                                } else
                                {

                                    if (gas.isTablet()) {
                                        if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity"));

                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz"));

                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                            Global.type="tutorial";

                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard"));
                                        }
                                        else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                            Global.type="knowstanderd";
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                        }
                                    }
                                    else
                                    {
                                        if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity_slab"));

                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz_slab"));

                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                            Global.type="tutorial";

                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard_slab"));
                                        }
                                        else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                            Global.type="knowstanderd";
                                            ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                        }

                                    }
                                    HalfCircleOuterActivity.activity.finish();

                                }
                            }

                        } else {

                            // For row 0 of module 0, the screen is chosen by testing the image
                            // name for Video, then the label for Quiz, Tutorial and FlashCard,
                            // then the image name for knowstatnder; tablets use the plain action
                            // names and phones the _slab ones.
                            if (gas.isTablet()) {
                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity"));

                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz"));

                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                    // Tutorial and know-to-standards rows start the same tutorial
                                    // action and differ only in the Global.type value set just
                                    // before the launch, so that assignment has to stay ahead of
                                    // startActivity.
                                    Global.type="tutorial";
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard"));
                                }
                                else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                    Global.type="knowstanderd";
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                }
                                // The outer activity is finished even when no label or image name
                                // matched and nothing was started.
                                HalfCircleOuterActivity.activity.finish();
                            }
                            else
                            {
                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity_slab"));

                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz_slab"));

                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                    Global.type="tutorial";
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard_slab"));
                                }
                                else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                    Global.type="knowstanderd";
                                    ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                }

                                HalfCircleOuterActivity.activity.finish();
                            }

                        }

                    } else {

                        sp.getString("status", "");

                        // With the flag missing or false, any tap outside the free row is sent to
                        // the purchase screen.
                        if (sp.getBoolean("goslaes_subcription", false)) {

                            if (v.getId() != 0) {
                                // The completion slot carries id count+1 from getView's first
                                // setId, e.g. 5 in a 4-item module; it leads to the congratulation
                                // screen only when the stored module percentage is at least 99.
                                if(v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {

                                    Log.e("","if");

                                    // The percentage key uses the one-based module and the user
                                    // key, e.g. modulePercentage_3_<userKey> for module index 2;
                                    // if nothing is stored the value reads as 0, so the toast is
                                    // shown.
                                    if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule()+1)+"_"+userKey, 0f) >= 99f) {

                                        if (gas.isTablet()) {
                                            cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation"));
                                        } else {
                                            cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation_slab"));
                                        }

                                        HalfCircleOuterActivity.activity.finish(); //Close the activity
                                    }
                                    else
                                    {
                                        // Below 99 the tap only shows this toast, and the outer
                                        // screen stays open.
                                        Toast.makeText(cont,"Please complete all the levels",Toast.LENGTH_LONG).show();
                                    }

                                } else {
                                    Log.e("","else ");
                                    if(v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                                        if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule()+1)+"_"+userKey, 0f) >= 99f) {

                                            Log.e("","else 99");

                                            if (gas.isTablet()) {
                                                cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation"));
                                            } else {
                                                cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.congratulation_slab"));
                                            }

                                            HalfCircleOuterActivity.activity.finish(); //Close the activity

                                        }
                                        else
                                        {
                                            Log.e("","else else");
                                            Toast.makeText(cont,"Please complete all the levels",Toast.LENGTH_LONG).show();
                                        }

                                    } else
                                    {
                                        Log.e("","else else else");

                                        // Item rows carry their position as id, so v.getId()
                                        // indexes the live image-name list and the label list
                                        // here; the dispatch order matches the free-row path
                                        // above.
                                        if (gas.isTablet()) {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity"));

                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz"));

                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                                Global.type="tutorial";

                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard"));
                                            }
                                            else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                                Global.type="knowstanderd";
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                            }
                                        }
                                        else
                                        {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity_slab"));

                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz_slab"));

                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                                Global.type="tutorial";

                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard_slab"));
                                            }
                                            else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                                Global.type="knowstanderd";
                                                ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                            }
                                        }

                                        // Finishing happens after the dispatch whether or not any
                                        // branch matched.
                                        HalfCircleOuterActivity.activity.finish();
                                    }
                                }
                            } else {

                                // Row 0 of any module other than 0 reaches this dispatch once the
                                // subscription flag is set.
                                if (gas.isTablet()) {
                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity"));

                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz"));

                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                        Global.type="tutorial";

                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard"));
                                    }
                                    else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                        Global.type="knowstanderd";
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity"));
                                    }
                                }
                                else
                                {
                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.videoViewActivity_slab"));

                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.newQuiz_slab"));

                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                        Global.type="tutorial";
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.flashcard_slab"));
                                    }
                                    else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                        Global.type="knowstanderd";
                                        ScrollAdapter.this.cont.startActivity(new Intent("com.vellanex.elecanddigitalelec.tutorialActivity_slab"));
                                    }
                                }
                                HalfCircleOuterActivity.activity.finish();

                            }
                        } else {

                            // The origin is stored on gas before the purchase screen is started.
                            gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");

                            // Started by explicit class, unlike the action-string intents used for
                            // the other screens.
                            cont.startActivity(new Intent(cont, MasterInAppClass.class));

                            HalfCircleOuterActivity.activity.finish();
                        }
                    }
                } else {

                    // Offline taps only show the message: no id is stored on gas and no screen is
                    // started.
                    Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            }
        });

        Log.e("Tag", i+" "+gas.getTagIdModule()+"  "+TextArrayforOuterHalfCircleLocal+" "+sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+(gas.getTagIdModule()+1)+"_"+userKey,false));

        // Rows at or past the item count get no text or icon; their id is that of the completion
        // slot, one past the item count, and item rows take their index below. The Tablet one-item
        // case shows the video label regardless of the text list.
        currentView.setId(gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1);
        // Binding mirrors the layout choice: tablet or phone first, then the one-item case or the
        // general case, each writing only rows whose position is below the item count.
        if(gas.isTablet()) {
            if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
                if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
                    currentView.setText(cont.getResources().getString(R.string.strVideo));
                    currentView.setId(i);

                    // The tablet one-item icon name is built from row and module, e.g. row 0 of
                    // module index 2 gives sub_task_1_3; getIdentifier returns 0 when no drawable
                    // has that name.
                    int imageId = cont.getResources().getIdentifier("sub_task_" + (i + 1) + "_" + (gas.getTagIdModule() + 1), "drawable", cont.getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                    // Tablet one-item rows need both video and quiz done to turn green. The other
                    // branches turn green when any one activity flag is set.
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+ 1)+"_"+userKey, false)) {
                        // Flag keys join the activity name, Global.appid, the one-based module,
                        // the one-based row and the user key with underscores, e.g.
                        // InnerCircleQuizDoneOrNot_<appid>_3_1_<userKey> for row 0 of module index
                        // 2.
                        if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"+Global.appid+"_"+(gas.getTagIdModule()+1)+"_"+(i+ 1)+"_"+userKey, false)) {
                            icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                        } else {
                            icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                        }

                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }

                    // setBt gets the framed bitmap, which is 8 px wider and taller than the source
                    // drawable.
                    currentView.setBt(icon);
                }
            } else if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {


                // General rows take their label and icon name from the parallel lists at index i
                // and set their id to i, which the tap handler uses as that same index.
                currentView.setText(TextArrayforOuterHalfCircleLocal.get(i));
                currentView.setId(i);

                // This writes the imageId field rather than a local.
                imageId = cont.getResources().getIdentifier(imagenamelocal.get(i), "drawable", cont.getPackageName());
                Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                // Flags are tested in the order video, quiz, tutorial, know-to-standards,
                // flashcard; the first true flag gives a green ring and none gives grey, so the
                // order only matters for speed, not for the colour.
                if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                }

                currentView.setBt(icon);
            }
        }
        else
        {
            if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
                if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
                    // Phone one-item rows use the video label, but unlike tablet one-item rows
                    // they take the icon name from the image list at index i.
                    currentView.setText(cont.getResources().getString(R.string.strVideo));
                    currentView.setId(i);

                    int imageId = cont.getResources().getIdentifier(imagenamelocal.get(i), "drawable", cont.getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
                    if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {

                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                    } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                    } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                    } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                    } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                    } else {
                        icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                    }

                    currentView.setBt(icon);
                }
            } else if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {


                currentView.setText(TextArrayforOuterHalfCircleLocal.get(i));
                currentView.setId(i);

                int imageId = cont.getResources().getIdentifier(imagenamelocal.get(i), "drawable", cont.getPackageName());

                Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

                if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
                } else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_" + (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_" + userKey, false)) {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));

                } else {
                    icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
                }

                currentView.setBt(icon);

            }
        }

        // Rows whose position is at or past the item count are returned with only the
        // completion-slot id, and no label or icon.
        return currentView;
    }

    /**
     * Returns a new bitmap: the icon clipped to a circle with a coloured ring of color around it.
     * The input bitmap must not be null; a failed decode upstream would throw here.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {

        // The source must already be decoded; its dimensions set the output size and the circle.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Half the shorter side, so a non-square icon is cut to a centred circle; a 100x80 icon
        // gives radius 40.
        int radius = Math.min(height / 2, width / 2);
        // The output is 8 px larger in each direction, leaving a 4 px margin for the ring: 100x80
        // becomes 108x88, centred at (54, 44).
        Bitmap output = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(output);
        // Starts from fully transparent pixels, so only the circle and the ring are visible.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);

        // The filled circle is a mask; only its coverage matters, not the paint colour.
        canvas.drawCircle(width / 2 + 4, height / 2 + 4, radius, paint);

        // SRC_IN keeps icon pixels only where the circle was drawn; the icon is drawn 4 px in, to
        // match the margin.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 4, 4, paint);

        // Clearing the transfer mode lets the ring draw normally over the clipped icon.
        paint.setXfermode(null);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        // The stroke is centred on the radius, so half of it lies outside the circle. With 6 px
        // and radius 40 the ring spans 37 to 43 px from the centre, ending 1 px inside the 88 px
        // edge; tablets draw a 3 px ring.
        if(istablet)
        {
            paint.setStrokeWidth(3);

        }
        else
        {
            paint.setStrokeWidth(6);

        }


        canvas.drawCircle(width / 2 + 4, height / 2 + 4, radius, paint);

        // Only the new bitmap is drawn on; the source bitmap is left unchanged.
        return output;
    }


}
