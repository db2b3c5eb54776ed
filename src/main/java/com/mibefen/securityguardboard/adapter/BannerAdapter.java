/*
 * Feeds a ViewPager one ImageView per Advertise, created when the pager asks for a page and
 * removed when it drops that page. Picasso fills each image in the background, so a page can show
 * empty until its download ends.
 */
package com.mibefen.securityguardboard.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mibefen.securityguardboard.model.Advertise;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per banner, its image loaded from the banner's URL.
 */
public class BannerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Held by reference, so the page count follows this list; the pager learns of changes only
     * through notifyDataSetChanged.
     */
    private List<Advertise> mAdvertiseList;

    public BannerAdapter(Context mContext, List<Advertise> advertiseList) {
        this.mContext = mContext;
        this.mAdvertiseList = advertiseList;
    }

    @Override
    public int getCount() {
        return mAdvertiseList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity pairs a view
        // with its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(mContext).load(mAdvertiseList.get(position).getImageUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
