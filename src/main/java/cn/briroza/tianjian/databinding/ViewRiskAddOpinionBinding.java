/*
 * Binds a risk opinion form: a LinearLayout of EditTexts filled from a RiskBean's string fields
 * (existDanger, dsType, dsDescribe, rectification measures, result, date and reply, reviewer,
 * review date, opinion and review result), plus one clickable view, vReviewSituationShadows. Two
 * variables drive it, clickListener and data. Their setters set dirty bits, and executeBindings
 * copies the strings into the fields and attaches the listener, each only when its own bit or the
 * full-refresh bit is set. The rectification date is the only derived value: a stored millisecond
 * count is formatted by DateUtil, and an empty one is replaced by the current time. The NineGrid
 * views, labels and selection button are only exposed for the caller to manage.
 */
package cn.briroza.tianjian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briroza.tianjian.R;
import cn.briroza.tianjian.common.weiget.NineGrid;
import cn.briroza.tianjian.logic.bean.RiskBean;
import cn.briroza.tianjian.utils.DateUtil;
import cn.briroza.xframework.BR;

public class ViewRiskAddOpinionBinding extends ViewDataBinding {

    /**
     * No includes. The map lists views that have an id but no binding expression, which fill
     * indices 14 to 23 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ng_solution, 14);
        sViewsWithIds.put(R.id.tv_ds_type, 15);
        sViewsWithIds.put(R.id.tv_ds_describe, 16);
        sViewsWithIds.put(R.id.btn_ds_describe_selete, 17);
        sViewsWithIds.put(R.id.v_rectify_content, 18);
        sViewsWithIds.put(R.id.v_rectification_date_shadows, 19);
        sViewsWithIds.put(R.id.v_next_name_shadows, 20);
        sViewsWithIds.put(R.id.ng_correction_results, 21);
        sViewsWithIds.put(R.id.v_reviewer_content, 22);
        sViewsWithIds.put(R.id.ng_review_results, 23);
    }

    public final TextView btnDsDescribeSelete;
    public final EditText etDsDescribe;
    public final EditText etDsType;
    public final EditText etNextName;
    public final EditText etRectificationDate;
    public final EditText etRectificationMeasures;
    public final EditText etRectificationReply;
    public final EditText etRectificationResult;
    public final EditText etReviewDate;
    public final EditText etReviewOpinion;
    public final EditText etReviewSituation;
    public final EditText etReviewer;
    public final EditText existDanger;
    public final NineGrid ngCorrectionResults;
    public final NineGrid ngReviewResults;
    public final NineGrid ngSolution;
    public final TextView tvDsDescribe;
    public final TextView tvDsType;
    public final TextView vNextNameShadows;
    public final TextView vRectificationDateShadows;
    public final LinearLayout vRectifyContent;
    public final TextView vReviewSituationShadows;
    public final LinearLayout vReviewerContent;
    private final LinearLayout mboundView0;
    private View.OnClickListener mClickListener;
    private RiskBean mData;
    /**
     * Dirty bits: 0x1 clickListener, 0x2 data and 0x4 full refresh. executeBindings also adds 0x8
     * or 0x10 to its local copy to pick the date branch.
     */
    private long mDirtyFlags = -1L;

    public ViewRiskAddOpinionBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the bean is read as plain fields, so edits made to it after
        // setData show only after another setData or invalidateAll.
        super(bindingComponent, root, 0);
        // 24 slots: 0 is the root, 1 to 13 are views with binding expressions (their tags are
        // cleared below), and 14 to 23 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Id-only views like this one are not retagged. Only views with binding expressions have
        // their tag cleared.
        this.btnDsDescribeSelete = (android.widget.TextView) bindings[17];
        this.etDsDescribe = (android.widget.EditText) bindings[2];
        this.etDsDescribe.setTag(null);
        this.etDsType = (android.widget.EditText) bindings[1];
        this.etDsType.setTag(null);
        this.etNextName = (android.widget.EditText) bindings[8];
        this.etNextName.setTag(null);
        this.etRectificationDate = (android.widget.EditText) bindings[6];
        this.etRectificationDate.setTag(null);
        this.etRectificationMeasures = (android.widget.EditText) bindings[4];
        this.etRectificationMeasures.setTag(null);
        this.etRectificationReply = (android.widget.EditText) bindings[7];
        this.etRectificationReply.setTag(null);
        this.etRectificationResult = (android.widget.EditText) bindings[5];
        this.etRectificationResult.setTag(null);
        this.etReviewDate = (android.widget.EditText) bindings[10];
        this.etReviewDate.setTag(null);
        this.etReviewOpinion = (android.widget.EditText) bindings[11];
        this.etReviewOpinion.setTag(null);
        this.etReviewSituation = (android.widget.EditText) bindings[12];
        this.etReviewSituation.setTag(null);
        this.etReviewer = (android.widget.EditText) bindings[9];
        this.etReviewer.setTag(null);
        this.existDanger = (android.widget.EditText) bindings[3];
        this.existDanger.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ngCorrectionResults = (NineGrid) bindings[21];
        this.ngReviewResults = (NineGrid) bindings[23];
        this.ngSolution = (NineGrid) bindings[14];
        this.tvDsDescribe = (android.widget.TextView) bindings[16];
        this.tvDsType = (android.widget.TextView) bindings[15];
        this.vNextNameShadows = (android.widget.TextView) bindings[20];
        this.vRectificationDateShadows = (android.widget.TextView) bindings[19];
        this.vRectifyContent = (android.widget.LinearLayout) bindings[18];
        // Index 13 is a bound view because it receives the click listener, so its tag is cleared
        // like the EditTexts'.
        this.vReviewSituationShadows = (android.widget.TextView) bindings[13];
        this.vReviewSituationShadows.setTag(null);
        this.vReviewerContent = (android.widget.LinearLayout) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x4, which lies in both mask 0x5 and mask 0x6, so a full
            // pass sets the listener and every text again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickListener:
                // A value that is not an OnClickListener throws ClassCastException. A null value
                // is stored and, on the next pass, clears the view's listener.
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case BR.data:
                setData((RiskBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 reaches only the listener step (mask 0x5), so the texts are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public @Nullable
    android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setData(@Nullable RiskBean Data) {
        mData = Data;
        synchronized (this) {
            // Bit 0x2 reaches the text and date steps (mask 0x6) but not the listener step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public @Nullable
    RiskBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so bits set while this pass runs are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRectificationReply = null;
        java.lang.String dataReviewOpinion = null;
        java.lang.String dataReviewDate = null;
        java.lang.String dataRectificationMeasures = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String rectificationDateText = null;
        boolean rectificationDateEmpty = false;
        java.lang.String formattedRectificationDate = null;
        java.lang.String dataRectificationResult = null;
        java.lang.String dataDsDescribe = null;
        java.lang.String dataExistDanger = null;
        cn.briroza.tianjian.logic.bean.RiskBean data = mData;
        java.lang.String dataDsType = null;
        java.lang.String dataRectificationDate = null;
        java.lang.String dataReviewResult = null;
        java.lang.String dataReviewer = null;


        // Mask 0x6 means data or a full refresh. A null bean leaves every string null, so the
        // fields are cleared and the date takes the empty branch.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.rectificationReply
                dataRectificationReply = data.rectificationReply;
                // read data.reviewOpinion
                dataReviewOpinion = data.reviewOpinion;
                // read data.reviewDate
                dataReviewDate = data.reviewDate;
                // read data.rectificationMeasures
                dataRectificationMeasures = data.rectificationMeasures;
                // read data.rectificationResult
                dataRectificationResult = data.rectificationResult;
                // read data.dsDescribe
                dataDsDescribe = data.dsDescribe;
                // read data.existDanger
                dataExistDanger = data.existDanger;
                // read data.dsType
                dataDsType = data.dsType;
                // read data.rectificationDate
                dataRectificationDate = data.rectificationDate;
                // read data.reviewResult
                dataReviewResult = data.reviewResult;
                // read data.reviewer
                dataReviewer = data.reviewer;
            }
            // TextUtils.isEmpty is true for both null and "", so a missing bean, a missing date
            // and an empty date all take the current-time branch.
            rectificationDateEmpty = TextUtils.isEmpty(dataRectificationDate);
            if ((dirtyFlags & 0x6L) != 0) {
                // The choice is recorded as a bit on the local copy only, 0x10 for empty and 0x8
                // for present, and the two steps below read it within this pass. mDirtyFlags never
                // holds these bits.
                if (rectificationDateEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Only a non-empty date is parsed. It must be a decimal long, because Long.valueOf
            // throws NumberFormatException for any other text and the pass stops there.
            if ((dirtyFlags & 0x8L) != 0) {
                // the rectification date is stored as a millisecond timestamp
                formattedRectificationDate = DateUtil.formatYYYYMMDDSS(Long.valueOf(dataRectificationDate).longValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a rectificationDate of "1700000000000" is formatted from that count, while
            // null or "" shows the clock time of this pass, so rebinding the same empty bean shows
            // a later time each time.
            if (rectificationDateEmpty) {
                // no date yet: show the current time
                rectificationDateText = DateUtil.formatYYYYMMDDSS(System.currentTimeMillis());
            } else {
                rectificationDateText = formattedRectificationDate;
            }
        }


        // Mask 0x5 means clickListener or a full refresh. Only vReviewSituationShadows gets the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.vReviewSituationShadows.setOnClickListener(clickListener);
        }
        // All bound EditTexts are written together, so a rebind after the user has typed
        // overwrites their input with the bean's values unless the two already match.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etDsDescribe, dataDsDescribe);
            TextViewBindingAdapter.setText(this.etDsType, dataDsType);
            TextViewBindingAdapter.setText(this.etNextName, dataReviewer);
            TextViewBindingAdapter.setText(this.etRectificationDate, rectificationDateText);
            TextViewBindingAdapter.setText(this.etRectificationMeasures, dataRectificationMeasures);
            TextViewBindingAdapter.setText(this.etRectificationReply, dataRectificationReply);
            TextViewBindingAdapter.setText(this.etRectificationResult, dataRectificationResult);
            TextViewBindingAdapter.setText(this.etReviewDate, dataReviewDate);
            TextViewBindingAdapter.setText(this.etReviewOpinion, dataReviewOpinion);
            TextViewBindingAdapter.setText(this.etReviewSituation, dataReviewResult);
            TextViewBindingAdapter.setText(this.etReviewer, dataReviewer);
            TextViewBindingAdapter.setText(this.existDanger, dataExistDanger);
        }
    }

    @NonNull
    public static ViewRiskAddOpinionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRiskAddOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is true, the inflated view is added to root.
        // DataBindingUtil returns this binding in both cases.
        return DataBindingUtil.<ViewRiskAddOpinionBinding>inflate(inflater, R.layout.view_risk_add_opinion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewRiskAddOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRiskAddOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.view_risk_add_opinion, null, false), bindingComponent);
    }

    @NonNull
    public static ViewRiskAddOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRiskAddOpinionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other tag, or a null tag, throws
        // RuntimeException instead of binding the wrong view tree.
        if (!"layout/view_risk_add_opinion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRiskAddOpinionBinding(bindingComponent, view);
    }
}
