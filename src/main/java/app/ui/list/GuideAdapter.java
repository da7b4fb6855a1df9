package app.ui.list;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import c.d.a.h_2;
import c.d.a.m.l;
import c.d.a.r.j;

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

        if (position != 3) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.infoImage.setVisibility(View.VISIBLE);
            holder.lastLayout.setVisibility(View.GONE);

            // resolve the request manager for the fragment or activity holding the image view
            View view = holder.infoImage;
            Context viewContext = view.getContext();
            Objects.requireNonNull(viewContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            l retriever = c.d.a.b_2.b(viewContext).p;
            Objects.requireNonNull(retriever);
            PackageInfo info = null;
            h_2 requestManager;
            if (!j.g()) {
                Objects.requireNonNull(view.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                Activity activity = l.a(view.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        retriever.p.clear();
                        l.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.p);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        androidx.fragment.app.Fragment fragment = null;
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            fragment = retriever.p.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.p.clear();
                        if (fragment != null) {
                            Objects.requireNonNull(fragment.getContext(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (j.g()) {
                                requestManager = retriever.f(fragment.getContext().getApplicationContext());
                            } else {
                                androidx.fragment.app.FragmentManager childManager = fragment.getChildFragmentManager();
                                Context fragmentContext = fragment.getContext();
                                View fragmentView;
                                boolean visible;
                                if (fragment.isAdded() && !fragment.mHidden && (fragmentView = fragment.mView) != null
                                        && fragmentView.getWindowToken() != null
                                        && fragment.mView.getVisibility() == View.VISIBLE) {
                                    visible = true;
                                } else {
                                    visible = false;
                                }
                                requestManager = retriever.k(fragmentContext, childManager, fragment, visible);
                            }
                        } else {
                            requestManager = retriever.g(fragmentActivity);
                        }
                    } else {
                        retriever.q.clear();
                        retriever.b(activity.getFragmentManager(), retriever.q);
                        View content = activity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            fragment = retriever.q.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.q.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!j.g()) {
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(view.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }

            Integer image = guideItems.get(position).image;
            c.d.a.g_2 requestBuilder = requestManager.i();
            requestBuilder.P = image;
            requestBuilder.S = true;
            Context appContext = requestBuilder.K;
            String packageName = appContext.getPackageName();
            c.d.a.l.m versionKey = c.d.a.q.b_2.a.get(packageName);
            if (versionKey == null) {
                try {
                    info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + appContext.getPackageName(), e);
                }
                String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                versionKey = new c.d.a.q.d_2(version);
                c.d.a.l.m existing = c.d.a.q.b_2.a.putIfAbsent(packageName, versionKey);
                if (existing != null) {
                    versionKey = existing;
                }
            }
            // night mode bits of the current UI mode
            int nightMode = appContext.getResources().getConfiguration().uiMode & 0x30;
            c.d.a.q.a_2 signature = new c.d.a.q.a_2(nightMode, versionKey);
            requestBuilder.a((c.d.a.p.e_2) new c.d.a.p.e_2().k(signature)).s(holder.infoImage);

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
