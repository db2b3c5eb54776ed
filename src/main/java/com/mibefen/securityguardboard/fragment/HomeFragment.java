/*
 * Home screen fragment. It inflates its layout, binds views through ButterKnife and labels the
 * title and buttons in Marathi or English from a stored preference. It also fills a list of eleven
 * banner image URLs and hands it to an auto-scrolling pager. The PF and salary buttons open their
 * activities, and the other six show a toast. In onCreateView, binding must come before labelling
 * and the list must be filled before the adapter is built.
 */
package com.mibefen.securityguardboard.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.activities.PfActivity;
import com.mibefen.securityguardboard.activities.SalaryActivity;
import com.mibefen.securityguardboard.adapter.BannerAdapter;
import com.mibefen.securityguardboard.constants.SharedPreferenceConstant;
import com.mibefen.securityguardboard.model.Advertise;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * handler and animateViewPager are set only by runnable(), which builds a self-reposting
     * page-advance task.
     */
    private Handler handler;
    private Runnable animateViewPager;
    /**
     * Delay in milliseconds between page advances made by the runnable.
     */
    private static final long ANIM_VIEWPAGER_DELAY = 3000;

    BannerAdapter mBackgroundPagerAdapter;
    Context mContext;
    /**
     * Read by the runnable on each run. Once true, the runnable stops reposting itself and the
     * loop ends.
     */
    boolean stopSliding = false;
    List<Advertise> advertiseArrayList = new ArrayList<>();
    @InjectView(R.id.view_pager)
    AutoScrollViewPager mViewPager;
    @InjectView(R.id.txt_title)
    TextView mTitle;
    @InjectView(R.id.bttnpfslip)
    Button mPFSlip;
    @InjectView(R.id.bttnsalaryslip)
    Button mSalarySlip;
    @InjectView(R.id.bttnform16)
    Button mForm16;
    @InjectView(R.id.bttnsalarydetail)
    Button mSalaryDetails;
    @InjectView(R.id.bttngratia)
    Button mGratia;
    @InjectView(R.id.bttnleave)
    Button mLeave;
    @InjectView(R.id.bttnregistration)
    Button mRegistration;
    @InjectView(R.id.bttnallotment)
    Button mAllotment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // No parent is passed to inflate, so the view is not attached here, and the fragment
        // manager attaches the returned root.
        View rootView = inflater.inflate(R.layout.fragment_home, null);

        // Must run before initialise(), which sets text on the injected fields that are null until
        // now.
        ButterKnife.inject(this, rootView);
        mContext = getActivity();

        initialise();

        // The list must hold its eleven entries before the adapter below is built from it.
        setBannerList();

        mBackgroundPagerAdapter = new BannerAdapter(mContext, advertiseArrayList);
        mViewPager.setAdapter(mBackgroundPagerAdapter);
        // The pager advances every 4000 ms on its own, separately from the 3000 ms runnable loop.
        mViewPager.setInterval(4000);
        mViewPager.startAutoScroll();
        // A factor of 5 stretches each page-change animation to five times its normal length.
        mViewPager.setScrollDurationFactor(5);
        mViewPager.setSlideBorderMode(1);
        mViewPager.setBorderAnimation(false);
        // False keeps auto-scroll running while the user touches the pager.
        mViewPager.setStopScrollWhenTouch(false);
        return rootView;
    }

    /**
     * Only creates the task, so a caller must post it once to start it. size is the page count
     * used for wrapping.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!stopSliding) {
                    // The last page wraps to the first. With size 11, current item 10 goes to item
                    // 0 without animation, and any other item moves forward by one with animation.
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // The repost sits inside the not-stopped branch, so each run schedules the
                    // next one 3000 ms later only while stopSliding is false.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }


    /**
     * Fills the list with 11 banners, sgb1 to sgb11, at fixed indexes 0 to 10. The list is
     * emptied first, since a recreated view calls this again.
     */
    public void setBannerList() {
        advertiseArrayList.clear();

        Advertise advertise = new Advertise();
        // Image URLs are built from Util.domain_name followed by a fixed path per banner.
        advertise.setImageUrl(Util.domain_name + "/securityguard/sgb1.jpg");
        // Each index equals the list size at that moment, so these adds append in order. Without
        // the clear above, they would insert ahead of the old entries.
        advertiseArrayList.add(0, advertise);

        Advertise advertise1 = new Advertise();
        advertise1.setImageUrl(Util.domain_name + "/securityguard/sgb2.jpg");
        advertiseArrayList.add(1, advertise1);

        Advertise advertise2 = new Advertise();
        advertise2.setImageUrl(Util.domain_name + "/securityguard/sgb3.jpg");
        advertiseArrayList.add(2, advertise2);

        Advertise advertise3 = new Advertise();
        advertise3.setImageUrl(Util.domain_name + "/securityguard/sgb4.jpg");
        advertiseArrayList.add(3, advertise3);

        Advertise advertise4 = new Advertise();
        advertise4.setImageUrl(Util.domain_name + "/securityguard/sgb5.jpg");
        advertiseArrayList.add(4, advertise4);

        Advertise advertise5 = new Advertise();
        advertise5.setImageUrl(Util.domain_name + "/securityguard/sgb6.jpg");
        advertiseArrayList.add(5, advertise5);

        Advertise advertise6 = new Advertise();
        advertise6.setImageUrl(Util.domain_name + "/securityguard/sgb7.jpg");
        advertiseArrayList.add(6, advertise6);

        Advertise advertise7 = new Advertise();
        advertise7.setImageUrl(Util.domain_name + "/securityguard/sgb8.jpg");
        advertiseArrayList.add(7, advertise7);

        Advertise advertise8 = new Advertise();
        advertise8.setImageUrl(Util.domain_name + "/securityguard/sgb9.jpg");
        advertiseArrayList.add(8, advertise8);

        Advertise advertise9 = new Advertise();
        advertise9.setImageUrl(Util.domain_name + "/securityguard/sgb10.jpg");
        advertiseArrayList.add(9, advertise9);

        Advertise advertise10 = new Advertise();
        advertise10.setImageUrl(Util.domain_name + "/securityguard/sgb11.jpg");
        advertiseArrayList.add(10, advertise10);

    }

    @OnClick(R.id.bttnpfslip)
    public void pfDetails() {
        // The activity is started with no extras, using the context stored in onCreateView.
        Intent intent = new Intent(mContext, PfActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bttnsalaryslip)
    public void salarySlip() {
        Intent intent = new Intent(mContext, SalaryActivity.class);
        startActivity(intent);
    }

    /**
     * One handler serves all six ids, and each of those buttons shows the same short toast.
     */
    @OnClick({R.id.bttnform16, R.id.bttnsalarydetail, R.id.bttngratia, R.id.bttnleave, R.id.bttnregistration
    , R.id.bttnallotment})
    public void ComingSoon() {
        Toast.makeText(mContext, "Coming Soon", Toast.LENGTH_SHORT).show();
    }

    /**
     * A stored value of 1 selects the Marathi labels, and any other value returned selects
     * English. Every label is set in both branches, so a button keeps no leftover text.
     */
    public void initialise(){
        PreferenceManager preferenceManager = new PreferenceManager(getActivity());
        int selected_language = preferenceManager.getInt(SharedPreferenceConstant.PREF_CHECK_LANGUAGE);
        if(selected_language == 1)
        {

            mTitle.setText("महाराष्ट्र शासनाने प्रस्थापित केलेले मंडळ");
            mPFSlip.setText("पीएफ स्लिप");
            mSalarySlip.setText("वेतन स्लिप");
            mForm16.setText("फॉर्म 16");
            mSalaryDetails.setText("पगार तपशील");
            mGratia.setText("एक्स-ग्रेटीया हिस्टरी ");
            mLeave.setText("लीव वेजस हिस्टरी");
            mRegistration.setText("नोंदणी तपशील");
            mAllotment.setText("ऑलॉटमेंट डिटेल्स ");

        }
        else
        {
            mTitle.setText("Constituted by Government of Maharashtra");
            mPFSlip.setText("PF Slip");
            mSalarySlip.setText("Salary Slip");
            mForm16.setText("Form 16");
            mSalaryDetails.setText("Salary Details");
            mGratia.setText("Ex-Gratia History");
            mLeave.setText("Leave Wages History");
            mRegistration.setText("Registration Details");
            mAllotment.setText("Allotment Details");
        }
    }

}
