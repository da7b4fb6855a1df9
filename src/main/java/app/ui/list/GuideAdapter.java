/*
 * Shows guide pages. Every position except 3 shows a number, a text and a drawable resource image,
 * and position 3 hides those and shows lastLayout instead. For the image, binding looks up Glide's
 * RequestManager by hand. It walks up from the image view to find the support or framework
 * fragment that contains it, so the load follows that fragment's lifecycle; otherwise it uses the
 * activity, and failing that the application context. It then sets the resource id as the model
 * and adds a signature built from an app-version key and the night-mode bits, so cached images
 * differ by version and theme.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.model.GuideItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import com.daldelin.downloader.R;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> {

    public List<GuideItem> guideItems;
    public Context context;


    public GuideAdapter(Context context, List<GuideItem>guideItems) {

        this.context = context;
        this.guideItems = guideItems;

    }

    @Override
    public GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.guide_item, parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuideViewHolder holder, int position) {

        // Position 3 is fixed as the closing page whatever the list size; with five items,
        // positions 0–2 and 4 show guide content. Rows are recycled, so both branches set all
        // three visibilities.
        if (position != 3) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.infoImage.setVisibility(View.VISIBLE);
            holder.lastLayout.setVisibility(View.GONE);

            // resolve the request manager for the fragment or activity holding the image view
            View view = holder.infoImage;
            Context viewContext = view.getContext();
            Objects.requireNonNull(viewContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManagerRetriever retriever = Glide.get(viewContext).getRequestManagerRetriever();
            Objects.requireNonNull(retriever);
            PackageInfo info = null;
            RequestManager requestManager;
            // Off the main thread no lifecycle lookup is done, and the load falls through to the
            // application context.
            if (!Util.isOnBackgroundThread()) {
                Objects.requireNonNull(view.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                Activity activity = RequestManagerRetriever.findActivity(view.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        // The view-to-fragment map is shared on the retriever. It is cleared
                        // before filling and again after the walk so that entries from this lookup
                        // do not carry into the next one or keep views alive.
                        retriever.tempViewToSupportFragment.clear();
                        RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.tempViewToSupportFragment);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        androidx.fragment.app.Fragment fragment = null;
                        // Walks the parent chain from the image view. It stops at the activity's
                        // content view, at the first view that is a fragment's root, or when the
                        // parent is not a View, such as the window root.
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            fragment = retriever.tempViewToSupportFragment.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.tempViewToSupportFragment.clear();
                        if (fragment != null) {
                            Objects.requireNonNull(fragment.getContext(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (Util.isOnBackgroundThread()) {
                                requestManager = retriever.get(fragment.getContext().getApplicationContext());
                            } else {
                                androidx.fragment.app.FragmentManager childManager = fragment.getChildFragmentManager();
                                Context fragmentContext = fragment.getContext();
                                View fragmentView;
                                boolean visible;
                                // Counts as visible only if the fragment is added, not hidden, has
                                // a view attached to a window, and that view is VISIBLE. The flag
                                // goes to supportFragmentGet for the new manager's state.
                                if (fragment.isAdded() && !fragment.mHidden && (fragmentView = fragment.mView) != null
                                        && fragmentView.getWindowToken() != null
                                        && fragment.mView.getVisibility() == View.VISIBLE) {
                                    visible = true;
                                } else {
                                    visible = false;
                                }
                                requestManager = retriever.supportFragmentGet(fragmentContext, childManager, fragment, visible);
                            }
                        } else {
                            // No enclosing fragment was found, so the load is tied to the
                            // activity's lifecycle.
                            requestManager = retriever.get(fragmentActivity);
                        }
                    } else {
                        retriever.tempViewToFragment.clear();
                        retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                        View content = activity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            fragment = retriever.tempViewToFragment.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.tempViewToFragment.clear();
                        if (fragment == null) {
                            requestManager = retriever.get(activity);
                        } else {
                            // A framework fragment found by the walk but not attached to an
                            // activity cannot supply a lifecycle, so binding fails with an
                            // exception.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!Util.isOnBackgroundThread()) {
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                requestManager = retriever.get(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    // The view's context does not lead to an activity, so the application context
                    // is used and the load is not tied to a screen lifecycle.
                    requestManager = retriever.get(view.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }

            // The image field holds a drawable resource id. It becomes the model directly, and
            // isModelSet is set so the builder treats the model as supplied.
            Integer image = guideItems.get(position).image;
            RequestBuilder requestBuilder = requestManager.asDrawable();
            requestBuilder.model = image;
            requestBuilder.isModelSet = true;
            Context appContext = requestBuilder.context;
            String packageName = appContext.getPackageName();
            // The version key is cached per package in a static map. On a miss, it is built from
            // versionCode, or from a random UUID if the package info cannot be read, which stays
            // stable only while the process lives.
            Key versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
            if (versionKey == null) {
                try {
                    info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + appContext.getPackageName(), e);
                }
                String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                versionKey = new ObjectKey(version);
                // putIfAbsent keeps whichever key was stored first, so concurrent binds end up
                // with one shared key.
                Key existing = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, versionKey);
                if (existing != null) {
                    versionKey = existing;
                }
            }
            // night mode bits of the current UI mode
            int nightMode = appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Combining night mode with the version key means the same resource id is cached
            // separately for light and dark themes and for each app version.
            AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
            requestBuilder.apply(new RequestOptions().signature(signature)).into(holder.infoImage);

            holder.numberText.setText(guideItems.get(position).number);
            holder.infoText.setText(guideItems.get(position).text);
        } else {
            holder.topLayout.setVisibility(View.GONE);
            holder.infoImage.setVisibility(View.GONE);
            holder.lastLayout.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public int getItemCount() {
        return guideItems.size();
    }

    public class GuideViewHolder extends RecyclerView.ViewHolder{
        /**
         * Filled once per inflated row and reused each time the row is bound again.
         */
        public TextView numberText, infoText;
        public ImageView infoImage;
        public LinearLayout lastLayout, topLayout;


        public GuideViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.info_number);
            infoText = itemView.findViewById(R.id.info_text);
            infoImage = itemView.findViewById(R.id.info_image);
            lastLayout = itemView.findViewById(R.id.last);
            topLayout = itemView.findViewById(com.karumi.dexter.R.id.top);
        }
    }
}
