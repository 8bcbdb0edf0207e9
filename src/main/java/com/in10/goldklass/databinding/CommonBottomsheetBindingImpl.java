/*
 * Holds the typed view references for one large bottom-sheet layout, plus the rebind bookkeeping
 * that ViewDataBinding requires. A static table maps each view id to a slot in an array of 206
 * entries, and mapBindings fills that array from the inflated view tree in one pass. Slots 0 and 1
 * have no entry in the table and are found through the tags on those views, and slot 2 is wrapped
 * in its own CardviewImageBinding. The private constructor casts every slot to its widget class
 * and passes them to the superclass in the superclass's parameter order. After that, a single
 * dirty flag, guarded by the instance lock, records whether a rebind is pending: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings clears it without touching
 * any view.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * Concrete binding behind CommonBottomsheetBinding. It declares no bindable variables and observes
 * no fields, so all of its real work happens in the constructors; the other methods only keep the
 * dirty flag consistent with the superclass's rebind protocol.
 */
public class CommonBottomsheetBindingImpl extends CommonBottomsheetBinding  {

    /**
     * Stays null because no view here is resolved through the include table. The one included
     * layout, at slot 2, is instead found by its id through sViewsWithIds and bound by hand in the
     * private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot of the bindings array that mapBindings fills with the view
     * carrying that id. It is built once in the static block and shared, read-only, by every
     * instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value must lie between 2 and 205 and appear only once. Slots 0 and 1 come from view
        // tags, and the array has 206 slots. If two ids shared an index, both views would compete
        // for one slot and one would never reach the constructor. Putting the same id twice keeps
        // only the later index, because SparseIntArray.put replaces the value stored for an
        // existing key.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the root of an included layout. The constructor passes it through
        // CardviewImageBinding.bind when a view with this id was found, and passes null otherwise,
        // so the included binding can be null.
        sViewsWithIds.put(R.id.ad_customer_care, 2);
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        // This id lands in slot 4, which the constructor casts to RecyclerView. Whatever view
        // carries R.id.content_lay must therefore be a RecyclerView, or construction fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.content_lay, 4);
        sViewsWithIds.put(R.id.account_house, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.contact_us, 7);
        sViewsWithIds.put(R.id.recharge_lay, 8);
        // Slot 9 is one of twenty slots the constructor casts to ConstraintLayout: 9, 29, 42, 45,
        // 50, 67, 76, 80, 84, 88, 99, 115, 125, 132, 151, 156, 173, 181, 198 and 202. If any of
        // these views changes to another layout class, its cast in the superclass call must change
        // with it.
        sViewsWithIds.put(R.id.cl_signin, 9);
        sViewsWithIds.put(R.id.txt_enter_mobile_no, 10);
        sViewsWithIds.put(R.id.ll_login_type, 11);
        sViewsWithIds.put(R.id.ll_mobile_no, 12);
        sViewsWithIds.put(R.id.txt_spinner, 13);
        sViewsWithIds.put(R.id.edt_mobile_number, 14);
        sViewsWithIds.put(R.id.btn_mobile_no, 15);
        sViewsWithIds.put(R.id.ll_email, 16);
        sViewsWithIds.put(R.id.edt_email, 17);
        sViewsWithIds.put(R.id.ll_password, 18);
        sViewsWithIds.put(R.id.edt_password, 19);
        sViewsWithIds.put(R.id.btn_email_verify, 20);
        sViewsWithIds.put(R.id.txt_email_signin, 21);
        sViewsWithIds.put(R.id.btn_login_type, 22);
        sViewsWithIds.put(R.id.chkbox_term_condition, 23);
        sViewsWithIds.put(R.id.txt_sign_in, 24);
        sViewsWithIds.put(R.id.ll_social_login, 25);
        sViewsWithIds.put(R.id.btn_google, 26);
        sViewsWithIds.put(R.id.btn_facebook, 27);
        sViewsWithIds.put(R.id.btn_twitter, 28);
        sViewsWithIds.put(R.id.cl_verify_otp, 29);
        sViewsWithIds.put(R.id.txt_verify_mobile, 30);
        sViewsWithIds.put(R.id.txt_otp_sent, 31);
        sViewsWithIds.put(R.id.ll_otp, 32);
        // The slot numbers for these fields do not follow their name order: et_four is 33, et_two
        // 34, et_three 35, et_one 36, et_dummy 37 and et_five 38. The constructor reads each one
        // by number, so renumbering an entry means changing the matching bindings read as well.
        sViewsWithIds.put(R.id.et_four, 33);
        sViewsWithIds.put(R.id.et_two, 34);
        sViewsWithIds.put(R.id.et_three, 35);
        sViewsWithIds.put(R.id.et_one, 36);
        sViewsWithIds.put(R.id.et_dummy, 37);
        sViewsWithIds.put(R.id.et_five, 38);
        sViewsWithIds.put(R.id.txt_otp_timer, 39);
        sViewsWithIds.put(R.id.btn_resend_otp, 40);
        sViewsWithIds.put(R.id.btn_verify, 41);
        sViewsWithIds.put(R.id.cl_success_login, 42);
        sViewsWithIds.put(R.id.iv_success, 43);
        sViewsWithIds.put(R.id.txt_success, 44);
        sViewsWithIds.put(R.id.cl_network_error, 45);
        sViewsWithIds.put(R.id.iv_wifi, 46);
        sViewsWithIds.put(R.id.txt_no_net, 47);
        sViewsWithIds.put(R.id.txt_check_net, 48);
        sViewsWithIds.put(R.id.btn_retry, 49);
        sViewsWithIds.put(R.id.cl_already_enqued, 50);
        sViewsWithIds.put(R.id.txt_class_registered, 51);
        sViewsWithIds.put(R.id.txt_thank, 52);
        sViewsWithIds.put(R.id.txt_coundown, 53);
        sViewsWithIds.put(R.id.txt_batch_starts, 54);
        sViewsWithIds.put(R.id.txt_days_from_now, 55);
        sViewsWithIds.put(R.id.txt_class_timer, 56);
        sViewsWithIds.put(R.id.ll_ok, 57);
        sViewsWithIds.put(R.id.tv_ok, 58);
        sViewsWithIds.put(R.id.btn_add_to_cart, 59);
        sViewsWithIds.put(R.id.txt_team_battle, 60);
        sViewsWithIds.put(R.id.ll_team_battle, 61);
        sViewsWithIds.put(R.id.btn_join_team, 62);
        sViewsWithIds.put(R.id.rlDownloadContainer, 63);
        sViewsWithIds.put(R.id.download_progress, 64);
        sViewsWithIds.put(R.id.cancel, 65);
        sViewsWithIds.put(R.id.txt_download, 66);
        sViewsWithIds.put(R.id.txt_download_precentage, 67);
        sViewsWithIds.put(R.id.iv_cancel, 68);
        sViewsWithIds.put(R.id.pause, 69);
        sViewsWithIds.put(R.id.btn_pause, 70);
        sViewsWithIds.put(R.id.txt_pause, 71);
        sViewsWithIds.put(R.id.resume, 72);
        sViewsWithIds.put(R.id.btn_resume, 73);
        sViewsWithIds.put(R.id.txt_resume, 74);
        sViewsWithIds.put(R.id.pause_resume, 75);
        sViewsWithIds.put(R.id.btn_complete, 76);
        sViewsWithIds.put(R.id.edt_complete, 77);
        sViewsWithIds.put(R.id.btn_practise, 78);
        sViewsWithIds.put(R.id.btn_edit_watch_practise, 79);
        sViewsWithIds.put(R.id.cl_delete_data, 80);
        sViewsWithIds.put(R.id.txt_delete_item, 81);
        sViewsWithIds.put(R.id.btn_delete, 82);
        sViewsWithIds.put(R.id.btn_cancel, 83);
        sViewsWithIds.put(R.id.cl_payment_success, 84);
        sViewsWithIds.put(R.id.iv_payment_success, 85);
        sViewsWithIds.put(R.id.txt_payment_success, 86);
        sViewsWithIds.put(R.id.txt_transaction_details, 87);
        sViewsWithIds.put(R.id.cl_refer_friend, 88);
        sViewsWithIds.put(R.id.txt_refer_friends, 89);
        sViewsWithIds.put(R.id.txt_refer_content, 90);
        sViewsWithIds.put(R.id.ll_referal_code, 91);
        sViewsWithIds.put(R.id.share_referal, 92);
        sViewsWithIds.put(R.id.btn_fb, 93);
        sViewsWithIds.put(R.id.ll_social_medias, 94);
        sViewsWithIds.put(R.id.btn_whatsapp, 95);
        sViewsWithIds.put(R.id.btn_twitter_refer, 96);
        sViewsWithIds.put(R.id.btn_call, 97);
        sViewsWithIds.put(R.id.btn_message, 98);
        sViewsWithIds.put(R.id.cl_set_pin, 99);
        sViewsWithIds.put(R.id.txt_set_pin, 100);
        sViewsWithIds.put(R.id.txt_switch_profile, 101);
        sViewsWithIds.put(R.id.txt_enter_pin, 102);
        sViewsWithIds.put(R.id.ll_enter_pin, 103);
        sViewsWithIds.put(R.id.edt_enter_pin_one, 104);
        sViewsWithIds.put(R.id.edt_enter_pin_two, 105);
        sViewsWithIds.put(R.id.edt_enter_pin_three, 106);
        sViewsWithIds.put(R.id.edt_enter_pin_four, 107);
        sViewsWithIds.put(R.id.txt_confirm_pin, 108);
        sViewsWithIds.put(R.id.ll_confirm_pin, 109);
        sViewsWithIds.put(R.id.edt_confirm_pin_one, 110);
        sViewsWithIds.put(R.id.edt_confirm_pin_two, 111);
        sViewsWithIds.put(R.id.edt_confirm_pin_three, 112);
        sViewsWithIds.put(R.id.edt_confirm_pin_four, 113);
        sViewsWithIds.put(R.id.btn_set_pin, 114);
        sViewsWithIds.put(R.id.btn_cancel_pin, 115);
        sViewsWithIds.put(R.id.txt_pin, 116);
        sViewsWithIds.put(R.id.txt_enter_switch_profile, 117);
        sViewsWithIds.put(R.id.ll_pin, 118);
        sViewsWithIds.put(R.id.edt_pin_one, 119);
        sViewsWithIds.put(R.id.edt_pin_two, 120);
        sViewsWithIds.put(R.id.edt_pin_three, 121);
        sViewsWithIds.put(R.id.edt_pin_four, 122);
        sViewsWithIds.put(R.id.btn_cancel_switch_profile, 123);
        sViewsWithIds.put(R.id.btn_ok_confirm, 124);
        sViewsWithIds.put(R.id.cl_video_settings, 125);
        sViewsWithIds.put(R.id.linear1, 126);
        sViewsWithIds.put(R.id.txt_settings, 127);
        sViewsWithIds.put(R.id.linear, 128);
        sViewsWithIds.put(R.id.btn_video_quality, 129);
        sViewsWithIds.put(R.id.btn_video_speed, 130);
        sViewsWithIds.put(R.id.ll_both_settings, 131);
        sViewsWithIds.put(R.id.ll_quality, 132);
        sViewsWithIds.put(R.id.btn_option_one, 133);
        sViewsWithIds.put(R.id.txt_auto, 134);
        sViewsWithIds.put(R.id.txt_quality_auto, 135);
        sViewsWithIds.put(R.id.btn_option_two, 136);
        sViewsWithIds.put(R.id.txt_high, 137);
        sViewsWithIds.put(R.id.txt_quality_high, 138);
        sViewsWithIds.put(R.id.btn_option_three, 139);
        sViewsWithIds.put(R.id.txt_medium, 140);
        sViewsWithIds.put(R.id.txt_quality_medium, 141);
        sViewsWithIds.put(R.id.btn_option_four, 142);
        sViewsWithIds.put(R.id.txt_low, 143);
        sViewsWithIds.put(R.id.txt_quality_low, 144);
        sViewsWithIds.put(R.id.btn_option_five, 145);
        sViewsWithIds.put(R.id.txt_very_low, 146);
        sViewsWithIds.put(R.id.txt_quality_very_low, 147);
        sViewsWithIds.put(R.id.btn_option_six, 148);
        sViewsWithIds.put(R.id.txt_data_saver, 149);
        sViewsWithIds.put(R.id.txt_quality_data_saver, 150);
        sViewsWithIds.put(R.id.ll_speed, 151);
        sViewsWithIds.put(R.id.btn_option_0_5, 152);
        sViewsWithIds.put(R.id.btn_option_1, 153);
        sViewsWithIds.put(R.id.btn_option_2, 154);
        sViewsWithIds.put(R.id.btn_option_3, 155);
        sViewsWithIds.put(R.id.cl_download_quality_settings, 156);
        sViewsWithIds.put(R.id.txt_video_download_quality, 157);
        sViewsWithIds.put(R.id.btn_download_option_one, 158);
        sViewsWithIds.put(R.id.txt_download_auto, 159);
        sViewsWithIds.put(R.id.txt_download_quality_auto, 160);
        sViewsWithIds.put(R.id.btn_download_option_two, 161);
        sViewsWithIds.put(R.id.txt_download_high, 162);
        sViewsWithIds.put(R.id.txt_download_quality_high, 163);
        sViewsWithIds.put(R.id.btn_download_option_three, 164);
        sViewsWithIds.put(R.id.txt_download_medium, 165);
        sViewsWithIds.put(R.id.txt_download_quality_medium, 166);
        sViewsWithIds.put(R.id.btn_download_option_four, 167);
        sViewsWithIds.put(R.id.txt_download_low, 168);
        sViewsWithIds.put(R.id.txt_download_quality_low, 169);
        sViewsWithIds.put(R.id.btn_download_option_five, 170);
        sViewsWithIds.put(R.id.txt_download_data_saver, 171);
        sViewsWithIds.put(R.id.txt_download_quality_data_saver, 172);
        sViewsWithIds.put(R.id.cl_orientation, 173);
        sViewsWithIds.put(R.id.iv_orientation, 174);
        sViewsWithIds.put(R.id.txt_orientation, 175);
        sViewsWithIds.put(R.id.txt_setting_later, 176);
        sViewsWithIds.put(R.id.txt_details, 177);
        sViewsWithIds.put(R.id.txt_notes, 178);
        // The cast, not the id name, decides each view's class. checkAgreement at 179 is passed as
        // a LinearLayout, while chkbox_term_condition at 23 is passed as an AppCompatCheckBox.
        sViewsWithIds.put(R.id.checkAgreement, 179);
        sViewsWithIds.put(R.id.txt_redeem_now, 180);
        sViewsWithIds.put(R.id.cl_filter_genre, 181);
        sViewsWithIds.put(R.id.txt_filter_genre, 182);
        sViewsWithIds.put(R.id.ll_filter_data, 183);
        sViewsWithIds.put(R.id.btn_history, 184);
        sViewsWithIds.put(R.id.btn_food, 185);
        sViewsWithIds.put(R.id.btn_comedy, 186);
        sViewsWithIds.put(R.id.btn_sports, 187);
        sViewsWithIds.put(R.id.btn_adventure, 188);
        sViewsWithIds.put(R.id.btn_action, 189);
        sViewsWithIds.put(R.id.btn_romance, 190);
        sViewsWithIds.put(R.id.btn_mystery, 191);
        sViewsWithIds.put(R.id.btn_wildlife, 192);
        sViewsWithIds.put(R.id.btn_drama, 193);
        sViewsWithIds.put(R.id.btn_spiritual, 194);
        sViewsWithIds.put(R.id.btn_empty, 195);
        sViewsWithIds.put(R.id.btn_apply, 196);
        sViewsWithIds.put(R.id.txt_apply, 197);
        sViewsWithIds.put(R.id.cl_exit, 198);
        sViewsWithIds.put(R.id.txt_exit_app, 199);
        sViewsWithIds.put(R.id.btn_exit, 200);
        sViewsWithIds.put(R.id.btn_continue, 201);
        sViewsWithIds.put(R.id.cl_subtitles, 202);
        sViewsWithIds.put(R.id.txtSub, 203);
        sViewsWithIds.put(R.id.subsList, 204);
        // This is the highest index in the table, 205, which is why the public constructor asks
        // mapBindings for 206 slots. A new view would need index 206, a count of 207 and a
        // matching cast argument in the superclass call.
        sViewsWithIds.put(R.id.radioEmpty, 205);
    }

    /**
     * Builds the binding from an already inflated root. mapBindings walks the tree under root once
     * and returns 206 slots. Each slot is filled either from the id table or from a binding tag,
     * and a slot stays null if nothing matched.
     */
    public CommonBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 206, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array from the public constructor, the only caller shown, so the slot
     * layout and size always come from the same mapBindings call.
     */
    private CommonBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no locally observed fields, which is why
        // onFieldChange has nothing to handle. Arguments follow the superclass parameter order,
        // not slot order, so bindings[189] comes first. A slot that mapBindings left null is
        // passed through as a null field, because casting null does not throw; a view of the wrong
        // class does throw.
        super(bindingComponent, root, 0
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[189]
            , (android.widget.LinearLayout) bindings[59]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[188]
            , (android.widget.LinearLayout) bindings[196]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[83]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[124]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[186]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[93]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[82]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[78]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[170]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.LinearLayout) bindings[161]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[193]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[195]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[27]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[185]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[26]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[184]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[68]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[191]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[201]
            , (android.widget.LinearLayout) bindings[152]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[148]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[179]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[70]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[77]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[40]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[49]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[75]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[190]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[69]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[114]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[79]
            , (android.widget.LinearLayout) bindings[61]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[97]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[95]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[98]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[96]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[194]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[187]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[28]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[41]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[123]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[129]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[130]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[192]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[200]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[198]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[181]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[173]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[202]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (android.widget.ImageView) bindings[205]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[113]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[110]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[112]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[111]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[107]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[104]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[106]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[105]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[122]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[119]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[121]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[120]
            , (android.widget.FrameLayout) bindings[0]
            , bindings[2] != null ? CardviewImageBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[174]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[183]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[151]
            , (com.in10.goldklass.ui.utils.customviews.CustomProgressBar) bindings[72]
            , (com.in10.goldklass.ui.utils.customviews.CustomProgressBar) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[204]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[6]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[74]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[66]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[60]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[197]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[134]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[48]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[108]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[149]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[81]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[177]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[159]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[171]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[162]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[168]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[165]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[160]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[172]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[163]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[169]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[166]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[21]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[10]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[102]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[117]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[199]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[182]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[137]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[143]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[140]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[47]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[178]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[176]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[31]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[39]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[86]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[116]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[58]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[135]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[150]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[138]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[144]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[141]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[147]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[180]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[90]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[89]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[92]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[100]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[127]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[24]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[203]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[44]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[101]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[87]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[175]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[30]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[146]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[52]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[56]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[157]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[55]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[51]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[53]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the lookup tags these two views carried, so the markers that let mapBindings find
        // them do not stay on the views after mapping.
        this.contentLay.setTag(null);
        this.flBottomsheet.setTag(null);
        // Stores this binding on the root view. This is how the library's lookup of a binding from
        // its root view finds this instance later.
        setRootTag(root);
        // Starts the first and only binding cycle. It replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind. Only flag 0 exists, so 0x1 is the complete
     * "everything dirty" value here. The lock keeps this write from interleaving with
     * executeBindings clearing the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules the pass instead of running it at once,
        // so several invalidations before it runs lead to a single executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has to run. Because mDirtyFlags starts as all ones,
     * this is true from field initialisation, stays true after invalidateAll sets 0x1, and becomes
     * false only after executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by invalidateAll on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and discards the value. It returns true for every call and neither
     * sets the dirty flag nor touches a view.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change. The superclass was given a count of 0 observed fields, so no
     * observable registers with this binding and no field change can trigger a rebind through this
     * path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the rebind scheduled by requestRebind fires. There are no expressions to evaluate,
     * so the only work is resetting the flag. As a result, views keep whatever state other code
     * gives them, and a rebind never overwrites it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false until the next
            // invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
