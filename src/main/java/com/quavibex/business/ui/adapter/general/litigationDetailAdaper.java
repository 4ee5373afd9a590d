/*
 * Renders litigation records, each a JSONObject, as rows whose layout depends on the record's
 * "dataType" string. getItemViewType turns seven known type strings into codes 1 to 7.
 * getViewHolder inflates the layout and holder for that code, and bindData fills the holder's text
 * views from JSON keys. bindData also sets each row to open a detail activity that receives the
 * whole record as JSON text under the "data" extra. All three steps read the shared list field by
 * position.
 */
package com.quavibex.business.ui.adapter.general;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.general.CreditAJLCActivity;
import com.quavibex.business.ui.activity.general.CreditBGTActivity;
import com.quavibex.business.ui.activity.general.CreditCPWSActivity;
import com.quavibex.business.ui.activity.general.CreditFYGGActivity;
import com.quavibex.business.ui.activity.general.CreditKTGGActivity;
import com.quavibex.business.ui.activity.general.CreditSXGGActivity;
import com.quavibex.business.ui.activity.general.CreditZXGGActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class litigationDetailAdaper extends RecyclerView.Adapter {
    /**
     * A null list counts as empty in getItemCount, so no position is ever typed or bound while it
     * is null.
     */
    public List<JSONObject> list;

    /**
     * Keeps the caller's list reference itself; changes made later to that list appear only after
     * the adapter is notified.
     */
    public litigationDetailAdaper(List<JSONObject> data) {
        this.list = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Reads "dataType"; if the key is missing, getString throws, the trace is printed and type
        // stays "", which falls to the default case. For example, {"dataType":"bgt"} yields 4, and
        // getViewHolder then builds a BGTViewHolder on item_litigation_detail_bgt.
        JSONObject object= list.get(position);
        String type="";

        try {
            type=object.getString("dataType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String matching is exact and case-sensitive, so "CPWS" or any unlisted value goes to the
        // default case. There, RecyclerView.Adapter returns 0, which getViewHolder turns into an
        // empty placeholder row. These codes must stay in step with the cases in getViewHolder.
        switch (type){
            case "cpws":
                return 1;
            case "zxgg":
                return 2;
            case "shixin":
                return 3;
            case "bgt":
                return 4;
            case "ktgg":
                return 5;
            case "fygg":
                return 6;
            case "ajlc":
                return 7;
            default:
                return super.getItemViewType(position);
        }

    }

    /**
     * 创建ViewHolder
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        // Each code from 1 to 7 inflates its own layout with attachToRoot false, because
        // RecyclerView attaches the row itself. The view is wrapped in the matching holder, whose
        // constructor looks up its text views once.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (viewType) {

            case 1:
                view = inflater.inflate(R.layout.item_litigation_detail_cpws, viewGroup, false);

                holder = new CPWSViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_litigation_detail_zxgg, viewGroup, false);

                holder = new ZXGGViewHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_litigation_detail_shixin, viewGroup, false);

                holder = new SXGGViewHolder(view);
                break;

            case 4:
                view = inflater.inflate(R.layout.item_litigation_detail_bgt, viewGroup, false);

                holder = new BGTViewHolder(view);
                break;

            case 5:
                view = inflater.inflate(R.layout.item_litigation_detail_ktgg, viewGroup, false);

                holder = new KTGGViewHolder(view);
                break;
            case 6:
                view = inflater.inflate(R.layout.item_litigation_detail_fygg, viewGroup, false);

                holder = new FYGGViewHolder(view);
                break;
            case 7:
                view = inflater.inflate(R.layout.item_litigation_detail_ajlc, viewGroup, false);

                holder = new AJLCViewHolder(view);
                break;
            default:
                // Unknown "dataType": an empty row that bindData leaves untouched.
                holder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
                };
                break;

        }
        return holder;
    }

    /**
     * 绑定数据
     *
     * @param viewHolder
     * @param position
     */
    public final void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch is chosen by holder class rather than by view type; because the holder was
        // built for this position's type, the class matches the record. Text comes from
        // parseJsonString, so a missing key shows as blank. In the zxgg branch, an int "caseState"
        // of 0, or a missing key (which defaults to 0), shows 执行中, and any other value, e.g. 2,
        // shows 已结案. A placeholder holder matches no branch and stays empty.
        JSONObject object = list.get(position);

        if (viewHolder instanceof CPWSViewHolder) {


            ((CPWSViewHolder) viewHolder).caseType.setText(parseJsonString(object, "caseType"));
            ((CPWSViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "sortTimeString"));
            ((CPWSViewHolder) viewHolder).body.setText(parseJsonString(object, "body"));

            // Each bind replaces the row's listener, so a recycled row opens the record bound to
            // it now and never the one it showed before; the lambda captures this call's object.
            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditCPWSActivity.class, object);
            });


        } else if (viewHolder instanceof ZXGGViewHolder) {

            ((ZXGGViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "sortTimeString"));
            ((ZXGGViewHolder) viewHolder).caseState.setText(StringUtils.parseJsonIntValue(object, "caseState", 0) == 0 ? "执行中" : "已结案");
            ((ZXGGViewHolder) viewHolder).execMoney.setText(parseJsonString(object, "execMoney"));


            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditZXGGActivity.class, object);
            });
        } else if (viewHolder instanceof SXGGViewHolder) {

            ((SXGGViewHolder) viewHolder).lxqk.setText(parseJsonString(object, "lxqk"));
            // A missing "postTime" becomes 0L and shows no date; any other value is formatted as
            // "yyyy年MM月dd日".
            Long t = StringUtils.parseJsonLongValue(object, "postTime", 0L);
            ((SXGGViewHolder) viewHolder).postTime.setText(t == 0L ? "" : StringUtils.transTime(t, "yyyy年MM月dd日"));
            ((SXGGViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "caseNo"));

            // In this branch, the view called sortTimeString is filled from the record's "caseNo"
            // key rather than from a "sortTimeString" key.
            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditSXGGActivity.class, object);
            });

        } else if (viewHolder instanceof BGTViewHolder) {

            ((BGTViewHolder) viewHolder).caseNo.setText(parseJsonString(object, "caseNo"));
            ((BGTViewHolder) viewHolder).court.setText(parseJsonString(object, "court"));
            ((BGTViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "sortTimeString"));


            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditBGTActivity.class, object);
            });
        } else if (viewHolder instanceof KTGGViewHolder) {

            ((KTGGViewHolder) viewHolder).body.setText(parseJsonString(object, "body"));
            ((KTGGViewHolder) viewHolder).defendant.setText(parseJsonString(object, "defendant"));
            ((KTGGViewHolder) viewHolder).plaintiff.setText(parseJsonString(object, "plaintiff"));
            ((KTGGViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "sortTimeString"));

            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditKTGGActivity.class, object);
            });

        } else if (viewHolder instanceof FYGGViewHolder) {

            ((FYGGViewHolder) viewHolder).ggType.setText(parseJsonString(object, "ggType"));
            ((FYGGViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "sortTimeString"));

            // The fygg row shows only "ggType" and the time string; the full record still goes to
            // the detail screen.
            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditFYGGActivity.class, object);
            });
        } else if (viewHolder instanceof AJLCViewHolder) {

            ((AJLCViewHolder) viewHolder).ajlcStatus.setText(parseJsonString(object, "ajlcStatus"));
            ((AJLCViewHolder) viewHolder).caseNo.setText(parseJsonString(object, "caseNo"));
            ((AJLCViewHolder) viewHolder).sortTimeString.setText(parseJsonString(object, "sortTimeString"));

            viewHolder.itemView.setOnClickListener(v -> {
                jumpDetails(v, CreditAJLCActivity.class, object);
            });

        }


    }

    /**
     * The activity is started from the tapped view's own context. The record travels as its JSON
     * text, so the detail screen parses a copy and never shares the adapter's JSONObject.
     */
    public void jumpDetails(View v, Class clazz, JSONObject object) {
        Intent mIntent = new Intent(v.getContext(), clazz);
        mIntent.putExtra("data", object.toString());
        v.getContext().startActivity(mIntent);
    }

    //cpws
    public class CPWSViewHolder extends RecyclerView.ViewHolder {

        public TextView caseType;
        public TextView sortTimeString;
        public TextView body;
        public TextView moreText;

        /**
         * Each id must exist in item_litigation_detail_cpws; otherwise findViewById returns null
         * and the matching setText in bindData throws.
         */
        public CPWSViewHolder(@NonNull View view) {
            super(view);
            caseType = view.findViewById(R.id.caseType);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            moreText = view.findViewById(R.id.moreText);
            body = view.findViewById(R.id.body);
        }
    }

    //zxgg
    public class ZXGGViewHolder extends RecyclerView.ViewHolder {

        public TextView caseState;
        public TextView sortTimeString;
        public TextView execMoney;

        /**
         * Same one-time lookup as the other holders, for the zxgg layout; bindData fills
         * caseState, sortTimeString and execMoney.
         */
        public ZXGGViewHolder(@NonNull View view) {
            super(view);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            execMoney = view.findViewById(R.id.execMoney);
            caseState = view.findViewById(R.id.caseState);
        }
    }

    //sxgg
    public class SXGGViewHolder extends RecyclerView.ViewHolder {

        public TextView lxqk;
        public TextView postTime;
        public TextView sortTimeString;

        /**
         * The postTime view here gets a formatted date, or "" when the record has no "postTime".
         */
        public SXGGViewHolder(@NonNull View view) {
            super(view);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            lxqk = view.findViewById(R.id.lxqk);
            postTime = view.findViewById(R.id.postTime);
        }
    }

    //bgt
    public class BGTViewHolder extends RecyclerView.ViewHolder {

        public TextView caseNo;
        public TextView court;
        public TextView sortTimeString;

        public BGTViewHolder(@NonNull View view) {
            super(view);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            caseNo = view.findViewById(R.id.caseNo);
            court = view.findViewById(R.id.court);
        }
    }

    //ktgg
    public class KTGGViewHolder extends RecyclerView.ViewHolder {

        public TextView plaintiff;
        public TextView sortTimeString;
        public TextView defendant;
        public TextView body;

        /**
         * Looks up the four kaigao views once, so later binds only set text on them.
         */
        public KTGGViewHolder(@NonNull View view) {
            super(view);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            plaintiff = view.findViewById(R.id.plaintiff);
            defendant = view.findViewById(R.id.defendant);
            body = view.findViewById(R.id.body);
        }
    }

    //fygg
    public class FYGGViewHolder extends RecyclerView.ViewHolder {

        public TextView ggType;
        public TextView sortTimeString;

        public FYGGViewHolder(@NonNull View view) {
            super(view);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            ggType = view.findViewById(R.id.ggType);
        }
    }

    //AJLC
    public class AJLCViewHolder extends RecyclerView.ViewHolder {

        public TextView ajlcStatus;
        public TextView sortTimeString;
        public TextView caseNo;

        public AJLCViewHolder(@NonNull View view) {
            super(view);
            sortTimeString = view.findViewById(R.id.sortTimeString);
            caseNo = view.findViewById(R.id.caseNo);
            ajlcStatus = view.findViewById(R.id.ajlcStatus);
        }
    }

    /**
     * Returns the value under key as text; getString also turns numbers into text, e.g. 1200
     * becomes "1200". A missing key throws; the trace is then printed and "" is returned, so a
     * sparse record shows blank fields instead of stopping the bind.
     */
    public final String parseJsonString(JSONObject object, String key) {
        String ret = "";


        try {
            ret = object.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }


}
