/*
 * Exercises the account and profile screens: each test logs in a user of the in-process server,
 * drives a screen, then checks the toast, the activity's result or finish, and the fields stored
 * on that user. Pickers and dialogs the screens open are answered by helpers that turn wheel
 * pickers, return a fake picture as the external picker would, and fetch the SMS code the server
 * issued. For addresses, the editor's start intent is kept so its result can be handed back to the
 * list, which then reloads from the server.
 */
package com.bravatro.mall;

import static com.bravatro.mall.AccountTest.tap;
import static com.bravatro.mall.AccountTest.type;
import static com.bravatro.mall.MoneyTest.rows;
import static com.bravatro.mall.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.mall.bean.mine.AddressBean;
import com.bravatro.mall.db.DBSharedPreferences;
import com.bravatro.mall.server.MallData;
import com.bravatro.mall.ui.activity.ImagePagerActivity;
import com.bravatro.mall.ui.activity.mine.AboutActivity;
import com.bravatro.mall.ui.activity.mine.AddAddressActivity;
import com.bravatro.mall.ui.activity.mine.AddressActivity;
import com.bravatro.mall.ui.activity.mine.AuthNameActivity;
import com.bravatro.mall.ui.activity.mine.EditPhoneActivity;
import com.bravatro.mall.ui.activity.mine.EditPwdActivity;
import com.bravatro.mall.ui.activity.mine.EditUserInfoActivity;
import com.bravatro.mall.ui.activity.mine.FeedbackActivity;
import com.bravatro.mall.ui.activity.mine.MyInfoActiviy;
import com.bravatro.mall.ui.activity.mine.SettingsActivity;
import com.bravatro.mall.ui.activity.mine.bean.UserInfo;
import com.bravatro.mall.weight.wheelview.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Log out, password, phone, profile, real-name check; addresses; feedback (photos in ImagePagerActivity); about;
 * MyInfoActiviy. */
public class ProfileTest extends MallTestBase {

    /** Turns the open wheel picker's wheels (id, index, ...) and confirms. */
    private static void pick(int... wheels) {
        // Takes the newest dialog, so it must run right after the tap that opened the picker; the
        // arguments must come in (wheel id, index) pairs.
        Dialog d = ShadowDialog.getLatestDialog();
        for (int i = 0; i < wheels.length; i += 2) {
            ((WheelView) d.findViewById(wheels[i])).setCurrentItem(wheels[i + 1]);
        }
        // Confirms so the picker hands its chosen values back to the screen, and settle() lets the
        // screen update before the caller checks it.
        d.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    /** Answers the picker the screen opened, as PictureSelector returns a cropped and compressed picture. */
    private static void picked(Activity a, String path) throws Exception {
        // Writes a small file at path so the screen, and any upload of it, finds a real file; the
        // same path serves as both crop and compressed output.
        Files.write(new File(path).toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setCutPath(path);
        m.setCompressed(true);
        m.setCompressPath(path);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // Replies to the activity the screen just started for a result, using RESULT_OK and the
        // list encoded the way PictureSelector reads it back; the tap must have started an
        // activity.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(list));
    }

    private String sms(Activity a, String phone) {
        // Clears earlier toasts so the wait matches the toast from this tap and not an older one.
        ShadowToast.reset();
        tap(a, R.id.btn_get_code);
        waitUntil(() -> "验证码已发送".equals(toast()));
        return server.data.smsCode(phone);
    }

    @Test
    public void logOut() {
        loggedIn("13800000001");
        SettingsActivity a = Robolectric.setupActivity(SettingsActivity.class);
        waitUntil(() -> text(a, R.id.tv_nickname).equals("张小明"));
        tap(a, R.id.btn_logout);
        // The default values true and "x" make these checks fail if either key were merely absent,
        // so logout must store false and an empty token.
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_login", true));
        assertEquals("", DBSharedPreferences.getPreferences().getResultString("token", "x"));
        // Result code 2 is what the settings screen hands its caller on logout.
        assertEquals(2, shadowOf(a).getResultCode());
    }

    @Test
    public void changePasswordWithSmsCode() {
        MallData.User u = loggedIn("13800000001");
        EditPwdActivity a = Robolectric.setupActivity(EditPwdActivity.class);
        type(a, R.id.et_code, sms(a, "13800000001"));
        type(a, R.id.et_pwd, "newpass1");
        type(a, R.id.et_pwd1, "newpass2");
        tap(a, R.id.btn_confirm);
        // Mismatched passwords are caught on the screen itself: the toast is checked at once, with
        // no wait for a reply.
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_pwd1, "newpass1");
        tap(a, R.id.btn_confirm);
        waitUntil(a::isFinishing);
        assertEquals("newpass1", u.password);
    }

    @Test
    public void changePhoneWithSmsCode() {
        MallData.User u = loggedIn("13800000001");
        EditPhoneActivity a = Robolectric.setupActivity(EditPhoneActivity.class);
        type(a, R.id.et_mobile, "13800000002");
        type(a, R.id.et_code, sms(a, "13800000002"));
        tap(a, R.id.btn_confirm);
        // A number already registered to another user is refused by the server, and the screen
        // stays open for a second try with a new number and a fresh code.
        waitUntil(() -> "该手机号已注册".equals(toast()));
        type(a, R.id.et_mobile, "13900000099");
        type(a, R.id.et_code, sms(a, "13900000099"));
        tap(a, R.id.btn_confirm);
        waitUntil(a::isFinishing);
        assertEquals("13900000099", u.phone);
        // Success updates both the server's user record and the stored mobile preference.
        assertEquals("13900000099", DBSharedPreferences.getPreferences().getResultString("mobile", ""));
    }

    @Test
    public void editProfileWithPickedAvatarAndSex() throws Exception {
        MallData.User u = loggedIn("13800000001");
        EditUserInfoActivity a = Robolectric.setupActivity(EditUserInfoActivity.class);
        waitUntil(() -> text(a, R.id.et_name).equals("张小明") && text(a, R.id.tv_sex).equals("男"));
        // Each save stops at the first empty field: nickname first, then member name.
        type(a, R.id.et_name, "");
        tap(a, R.id.tv_base_right);
        assertEquals("请输入昵称", toast());
        type(a, R.id.et_name, "小明");
        tap(a, R.id.tv_base_right);
        assertEquals("请输入会员名称", toast());
        type(a, R.id.et_member_name, "明明");
        tap(a, R.id.layout_sex);
        // Index 1 of the sex picker's single wheel ends up stored as sex 2, as the final assertion
        // shows.
        pick(R.id.id_define, 1);
        tap(a, R.id.iv_head);
        picked(a, a.getCacheDir() + "/head.jpg");
        tap(a, R.id.tv_base_right);
        waitUntil(a::isFinishing);
        assertEquals("小明 明明 2", u.nickname + " " + u.extra.get("member_name") + " " + u.sex);
        // The avatar is uploaded on save and the user keeps a URL under the server's upload path.
        assertTrue(u.avatar.startsWith(server.url() + "upload/"));
    }

    @Test
    public void realNameCheckAndItsStates() {
        MallData.User u = loggedIn("13800000001");
        AuthNameActivity a = Robolectric.setupActivity(AuthNameActivity.class);
        // Each step taps submit, expects the toast for the field still missing or invalid, then
        // fills it; the 17-digit id number draws the same toast as the empty field, and only the
        // 18-digit one passes.
        Object[][] steps = {{R.id.et_name, "王五", "请输入您的真实姓名"}, {R.id.et_idcard, "11010119900101123", "请输入18位身份证号"},
                {R.id.et_idcard, "110101199001011234", "请输入18位身份证号"}, {R.id.et_mobile, "13912345678", "请输入11位手机号"},
                {R.id.et_bank_card, "6222020000000000", "请输入您名下的银行卡号"}};
        for (Object[] step : steps) {
            tap(a, R.id.btn_auth);
            assertEquals(step[2], toast());
            type(a, (Integer) step[0], (String) step[1]);
        }
        tap(a, R.id.btn_auth);
        waitUntil(a::isFinishing);
        assertEquals(1, u.authStatus);

        AuthNameActivity review = Robolectric.setupActivity(AuthNameActivity.class);
        // With auth status 1, a new screen shows the submitted data read-only and hides the submit
        // button.
        waitUntil(() -> review.findViewById(R.id.btn_auth).getVisibility() == View.GONE);
        assertEquals("王五", text(review, R.id.et_name));
        assertFalse(review.findViewById(R.id.et_name).isEnabled());

        // Status 3 reopens the form for editing, prefilled with the earlier id number.
        u.authStatus = 3;
        AuthNameActivity refused = Robolectric.setupActivity(AuthNameActivity.class);
        waitUntil(() -> text(refused, R.id.et_idcard).equals("110101199001011234"));
        assertTrue(refused.findViewById(R.id.btn_auth).isShown() && refused.findViewById(R.id.et_name).isEnabled());
    }


    /** The view viewId (0: the row itself) of a RecyclerView row. */
    private static View row(Activity a, int rvId, int position, int viewId) {
        RecyclerView rv = a.findViewById(rvId);
        // A height spec of 0 is UNSPECIFIED; laying out 3000 px tall binds every row these tests
        // use, so the holder lookup is non-null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 3000);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    /**
     * The start intent of the last opened address editor; back() passes it to receiveResult as the
     * request it answers.
     */
    private Intent open;

    private AddAddressActivity opened(Activity from) {
        // Consumes the next started activity, so it must follow the tap that opened the editor.
        open = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(AddAddressActivity.class, open).setup().get();
    }

    /** Hands the address screen's result back to the list, as Android does. */
    private void back(AddressActivity list, Activity from) {
        // Only the editor's result code goes back, with no data.
        shadowOf(list).receiveResult(open, shadowOf(from).getResultCode(), null);
    }

    @Test
    public void addEditDeleteAndPickAddresses() {
        loggedIn("13800000001");
        AddressActivity list = Robolectric.setupActivity(AddressActivity.class);
        tap(list, R.id.tv_base_right);
        AddAddressActivity add = opened(list);
        tap(add, R.id.btn_save);
        assertEquals("请输入姓名", toast());
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_mobile, "13911112222");
        tap(add, R.id.layout_city);
        // Province index 2, city 1 and area 1 give the three-part region text checked next.
        pick(R.id.id_province, 2, R.id.id_city, 1, R.id.id_area, 1);
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_city));
        type(add, R.id.et_address, "科技园1号");
        tap(add, R.id.btn_save);
        waitUntil(add::isFinishing);
        JSONObject first = server.data.addresses.get(0);
        // The first saved address becomes the default, and province_id holds the picked province's
        // code.
        assertEquals("440000 1", first.getString("province_id") + " " + first.getString("is_default"));
        // The second address is added on the server only, as a non-default copy with id 2, so the
        // list shows two rows only after it reloads.
        JSONObject second = (JSONObject) first.clone();
        server.data.addresses.add(second.fluentPut("id", "2").fluentPut("is_default", "0"));
        back(list, add);
        waitUntil(() -> rows(list, R.id.rv_address) == 2);
        row(list, R.id.rv_address, 1, R.id.btn_edit).performClick();
        AddAddressActivity edit = opened(list);
        // Making the copy the default must clear the flag on the first address.
        tap(edit, R.id.btn_default);
        type(edit, R.id.et_address, "新路8号");
        tap(edit, R.id.btn_save);
        waitUntil(edit::isFinishing);
        assertEquals("1 新路8号 0", second.getString("is_default") + " " + second.getString("detail") + " " + first.getString("is_default"));
        back(list, edit);
        // The new default address moves to row 0.
        waitUntil(() -> ((TextView) row(list, R.id.rv_address, 0, R.id.tv_address)).getText().toString().endsWith("新路8号"));

        // Row 1 is now the first address; clicking the row itself opens the editor, and deleting
        // there leaves one address.
        row(list, R.id.rv_address, 1, 0).performClick();
        tap(opened(list), R.id.btn_del);
        waitUntil(() -> server.data.addresses.size() == 1);

        // With type 1 the list acts as a picker: clicking a row returns that address as the
        // activity's result instead of opening the editor.
        AddressActivity checkout = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("type", 1)).setup().get();
        waitUntil(() -> rows(checkout, R.id.rv_address) == 1);
        row(checkout, R.id.rv_address, 0, 0).performClick();
        assertEquals("2", ((AddressBean) shadowOf(checkout).getResultIntent().getSerializableExtra("address")).getId());
    }

    @Test
    public void feedbackWithPhotosPreviewed() throws Exception {
        Map<String, Object> extra = loggedIn("13800000001").extra;
        FeedbackActivity a = Robolectric.setupActivity(FeedbackActivity.class);
        tap(a, R.id.btn_submit);
        assertEquals("请输入问题和意见内容", toast());
        for (int i = 0; i < 3; i++) {
            Thread.sleep(850); // PictureSelector ignores a second open within 800 ms
            // Each pick taps the add cell, which sits after the pictures already added, so its
            // position grows by one per picture.
            row(a, R.id.rv_imgs, i, R.id.layout_add).performClick();
            picked(a, a.getCacheDir() + "/fb" + i + ".jpg");
        }
        assertEquals(3, rows(a, R.id.rv_imgs));
        // Deleting picture 0 leaves two; tapping the second opens the preview at 2 of 2.
        row(a, R.id.rv_imgs, 0, R.id.iv_del).performClick();
        row(a, R.id.rv_imgs, 1, 0).performClick();
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("2/2", text(pager, R.id.tv_indicator));

        type(a, R.id.et_content, "希望多些进口零食");
        tap(a, R.id.btn_submit);
        waitUntil(a::isFinishing);
        // Submission stores the two remaining pictures with the first feedback entry.
        assertEquals(2, ((List<?>) ((Map<?, ?>) ((List<?>) extra.get("feedbacks")).get(0)).get("imgs")).size());
    }

    @Test
    public void aboutChecksForUpdate() {
        AboutActivity a = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("版本 V 1.0.0", text(a, R.id.tv_version));
        // The server reports a newer version, so a dialog offers it, and confirming starts an
        // outside activity on its download address.
        tap(a, R.id.btn_version_uodate);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("https://download.shop.example/mall-1.1.0.apk", shadowOf(a).getNextStartedActivity().getDataString());

        // Once the installed version equals the server's, the same check reports it is already up
        // to date.
        shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).versionName = "1.1.0";
        tap(a, R.id.btn_version_uodate);
        waitUntil(() -> "已是最新版本".equals(toast()));
        tap(a, R.id.ibtn_base_left);
        assertTrue(a.isFinishing());
    }

    @Test
    public void myInfoOpens() {
        UserInfo user = new UserInfo();
        user.setNick_name("张小明");
        MyInfoActiviy a = Robolectric.buildActivity(MyInfoActiviy.class, new Intent().putExtra("user", user)).setup().get();
        // The user object carries only a nickname, so tv_wechat shows the unbound label; logout
        // here returns result code 4.
        assertEquals("张小明 未绑定", text(a, R.id.tv_nickname) + " " + text(a, R.id.tv_wechat));
        tap(a, R.id.btn_logout);
        assertEquals(4, shadowOf(a).getResultCode());
    }
}
