/*
 * Builds the home screen: a banner of three remote images and a set of icon and caption entries
 * that lead to other screens. setUpView fills the banner and sets its tap action. All other taps
 * go through onViewClicked, which switches on the clicked view's id. An entry either starts an
 * activity, asks the hosting MainActivity to swap its fragment by index, opens WebActivity on a
 * fixed page given under the "WebUrl" extra, or shows a toast. No model is used: setModel returns
 * null, and setUpData and onDataBack do nothing.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Able.AbleActivity;
import com.example.smartlink.Activity.DtuConfigActivity;
import com.example.smartlink.Activity.WebActivity;
import com.example.smartlink.MainActivity;
import com.example.smartlink.R;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.mivovex.utils.newAdd.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gao_jin_icon)
    ImageView gaoJinIcon;
    @BindView(R.id.gao_jin_text)
    TextView gaoJinText;
    @BindView(R.id.dtu_text)
    TextView dtuText;
    @BindView(R.id.Dtu)
    ImageView Dtu;
    @BindView(R.id.jian_kong)
    ImageView jianKong;
    @BindView(R.id.ben_di_jian_kong)
    TextView benDiJianKong;
    @BindView(R.id.wu_lian_icon)
    ImageView wuLianIcon;
    @BindView(R.id.wu_lian_text)
    TextView wuLianText;
    @BindView(R.id.chong_zhi_text)
    TextView chongZhiText;
    @BindView(R.id.chong_zhi_icon)
    ImageView chongZhiIcon;
    @BindView(R.id.gen_duo_text)
    TextView genDuoText;
    @BindView(R.id.gen_duo_icon)
    ImageView genDuoIcon;
    @BindView(R.id.device)
    ImageView device;
    @BindView(R.id.she_bei_guan_li)
    TextView sheBeiGuanLi;
    @BindView(R.id.project)
    ImageView project;
    @BindView(R.id.xiang_mu_guan_li)
    TextView xiangMuGuanLi;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.content6)
    TextView content6;
    /**
     * Banner image addresses. The loader casts each entry back to String, so only strings may be
     * added.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Captured in onAttach for fragment switching. The cast requires the host to be MainActivity,
     * otherwise it throws ClassCastException.
     */
    private MainActivity mainActivity;

    @Override
    public void onDataBack(int type, Object... result) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.home));
        imageList.add("http://img.vendor.example/upload/4949.png");
        imageList.add("http://img.vendor.example/upload/xj9v.png");
        imageList.add("http://img.vendor.example/upload/heq2.png");
        // Images and the loader are set before start(), which begins showing them; GlideUtil draws
        // each page from its string path.
        banner.setImages(imageList).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtil.loadImage(imageView, (String) path);
            }
        }).start();
        // Every banner page opens the same site, whichever position was tapped.
        banner.setOnBannerListener(position -> {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("WebUrl", "http://www.vendor.example/");
            startActivity(intent);
        });

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }


    /**
     * Each icon and its caption are listed together and share a case below, so tapping either one
     * has the same result.
     */
    @OnClick({R.id.Dtu, R.id.jian_kong, R.id.wu_lian_icon, R.id.gen_duo_icon, R.id.gao_jin_icon, R.id.chong_zhi_text, R.id.gao_jin_text, R.id.chong_zhi_icon, R.id.gen_duo_text, R.id.wu_lian_text, R.id.ben_di_jian_kong, R.id.device, R.id.she_bei_guan_li, R.id.project, R.id.xiang_mu_guan_li, R.id.dtu_text, R.id.content1, R.id.content2, R.id.content3, R.id.content4, R.id.content5, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dtu:
                startActivity(new Intent(getActivity(), DtuConfigActivity.class));
                break;
            // These eight ids lead to no other screen; a tap only shows a toast.
            case R.id.wu_lian_icon:
            case R.id.wu_lian_text:
            case R.id.chong_zhi_text:
            case R.id.chong_zhi_icon:
            case R.id.gao_jin_icon:
            case R.id.gao_jin_text:
            case R.id.gen_duo_icon:
            case R.id.gen_duo_text:
                showToast("尽情期待");
                break;
            case R.id.device:
            case R.id.she_bei_guan_li:
                // Index 2 is passed for the device entries and 1 for the project entries; what
                // each index shows is decided by MainActivity.replaceFragement.
                mainActivity.replaceFragement(2);
                break;
            case R.id.project:
            case R.id.xiang_mu_guan_li:
                mainActivity.replaceFragement(1);
                break;
            case R.id.jian_kong:
            case R.id.ben_di_jian_kong:
                // Both monitoring entries start AbleActivity with no extras.
                startActivity(new Intent(getActivity(), AbleActivity.class));

                break;
            // Each content entry opens WebActivity on its own page under the "WebUrl" extra, the
            // same key the banner uses.
            case R.id.content1:
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("WebUrl", "http://www.vendor.example/page207");
                startActivity(intent1);
                break;
            case R.id.content2:
                Intent intent2 = new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("WebUrl", "http://www.vendor.example/page211");
                startActivity(intent2);
                break;
            case R.id.content3:
                Intent intent3 = new Intent(getActivity(), WebActivity.class);
                intent3.putExtra("WebUrl", "http://www.vendor.example/page217");
                startActivity(intent3);
                break;
            case R.id.content4:
                Intent intent4 = new Intent(getActivity(), WebActivity.class);
                intent4.putExtra("WebUrl", "http://www.vendor.example/page212");
                startActivity(intent4);
                break;
            case R.id.content5:
                Intent intent5 = new Intent(getActivity(), WebActivity.class);
                intent5.putExtra("WebUrl", "http://www.vendor.example/page213");
                startActivity(intent5);
                break;
            case R.id.content6:
                Intent intent6 = new Intent(getActivity(), WebActivity.class);
                intent6.putExtra("WebUrl", "http://www.vendor.example/page218");
                startActivity(intent6);
                break;
            // Any other registered id, such as dtu_text, ends here and nothing happens.
            default:
                break;
        }
    }


}
