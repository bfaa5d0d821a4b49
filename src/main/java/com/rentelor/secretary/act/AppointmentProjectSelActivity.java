/*
 * Lets the user pick appointment projects from paged lists and then opens AppointmentAddActivity
 * with the picks. Each ProjectChooseFragment reports add, reduce and refresh taps back here. The
 * activity keeps one shared projectList of the chosen AppointProject items, each with a count, and
 * setTvCount sums those counts to drive the bottom selection badge. Tapping the badge opens a
 * bottom dialog that lists the picks and lets the user change counts, clear everything, or go on
 * to the next step. After changes made in the dialog, each fragment adapter that exists is told to
 * redraw.
 */
package com.rentelor.secretary.act;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.AppointmentProjectAdapter;
import com.rentelor.secretary.adapter.IndexTabAdapter;
import com.rentelor.secretary.bean.AppointProject;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMember;
import com.rentelor.secretary.databinding.ActivityAppointProjectSelBinding;
import com.rentelor.secretary.fragment.BaseFragment;
import com.rentelor.secretary.fragment.ProjectChooseFragment;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 预约添加项目选择页
 */
public class AppointmentProjectSelActivity extends BaseTelephoneActivity implements View.OnClickListener, ProjectChooseFragment.OnProjectChooseClickListener, ProjectChooseFragment.OnFragAdapterRefreshClickListener {
    private ActivityAppointProjectSelBinding binding;
    private Dialog proDialog;
    /**
     * Chosen projects, shared by the fragment callbacks, the dialog and the next screen; it is
     * cleared but never reassigned, so it stays an ArrayList for the cast in the next-step
     * handler.
     */
    private List<AppointProject> projectList = new ArrayList<>();
    private ProjectChooseFragment fragment1;
    private ProjectChooseFragment fragment2;
    private ProjectChooseFragment fragment3;
    protected List<BaseFragment> mFragments;
    protected FragmentPagerAdapter mAdapter;
    /**
     * Read from the intent, with 1 as the default; 1 shows appointGroup, any other value shows
     * memberAppointGroup, and 2 also adds the card-based page.
     */
    private Integer cusType = 1;
    /**
     * Card from the intent; when cusType is 2 its id feeds the card page and the card is passed on
     * at the next step.
     */
    private CosmetologyMember curCard = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_appoint_project_sel);
        this.cusType = this.getIntent().getIntExtra("cusType",1);
        this.curCard = (CosmetologyMember) this.getIntent().getSerializableExtra("curCard");
        // initFragments must run before initViews, because initViews builds the pager adapter from
        // mFragments.
        setTitleBar();
        initFragments();
        initViews();
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("项目选择");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int color = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(color);
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    private void initViews() {
        binding.appointGroup.setVisibility(cusType==1?View.VISIBLE:View.GONE);
        binding.memberAppointGroup.setVisibility(cusType==1?View.GONE:View.VISIBLE);
        mAdapter = new IndexTabAdapter(this, mFragments, getSupportFragmentManager());
        binding.appointmentIndexViewpager.setAdapter(mAdapter);
        // Opens on the first page without animation; for cusType 2 that is the card page, because
        // initFragments adds it first.
        binding.appointmentIndexViewpager.setCurrentItem(0, false);
        binding.llSelNum.setOnClickListener(this);
        binding.appointGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the two buttons to pages 0 and 1, which hold the type 1 and type 2 lists
                // when cusType is 1.
                int currentTab = 0;
                switch (i) {
                    case R.id.appoint_rbt1:
                        currentTab = 0;
                        break;
                    case R.id.appoint_rbt2:
                        currentTab = 1;
                        break;
                    // An unknown id leaves the current page unchanged.
                    default:
                        return;
                }
               binding.appointmentIndexViewpager.setCurrentItem(currentTab,false);
            }
        });

        binding.memberAppointGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the three buttons to pages 0 to 2, matching the card, type 1 and type 2
                // fragments in the order initFragments adds them for cusType 2.
                int currentTab = 0;
                switch (i) {
                    case R.id.member_appoint_rbt1:
                        currentTab = 0;
                        break;
                    case R.id.member_appoint_rbt2:
                        currentTab = 1;
                        break;
                    case R.id.member_appoint_rbt3:
                        currentTab = 2;
                        break;
                    default:
                        return;
                }
               binding.appointmentIndexViewpager.setCurrentItem(currentTab,false);
            }
        });
    }

    /**
     * Always builds a type 1 page and a type 2 page; for cusType 2 it also builds a type 4 page
     * keyed by curCard's id and puts it first. curCard must not be null in that case, or getId
     * throws. This activity listens to the choose and refresh callbacks of every fragment it
     * builds.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        fragment1 = new ProjectChooseFragment(1,null);
        fragment2 = new ProjectChooseFragment(2,null);
        if(cusType==2) {
            fragment3 = new ProjectChooseFragment(4,curCard.getId());
            mFragments.add(fragment3);
            fragment3.setOnProjectChooseClickListener(this);
            fragment3.setOnFragAdapterRefreshClickListener(this);
        }
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        fragment1.setOnProjectChooseClickListener(this);
        fragment1.setOnFragAdapterRefreshClickListener(this);
        fragment2.setOnProjectChooseClickListener(this);
        fragment2.setOnFragAdapterRefreshClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.ll_sel_num:
                initTagDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Each tap on the selection bar builds and shows a new bottom dialog, and proDialog then
     * points to the latest one for setTvCount and onDestroy.
     */
    private void initTagDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_project_list_layou, null);
        RecyclerView listView = dialogView.findViewById(R.id.lv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration =
                new SpacesItemDecoration(CommonUtil.dp2px(this, 1), 1);
        listView.addItemDecoration(itemDecoration);
        TextView tvNum = dialogView.findViewById(R.id.tv_title);
        // The title counts distinct projects, not units; with picks of counts 2 and 1 it shows 2
        // items while the badge shows 3.
        tvNum.setText("预约（共" + projectList.size() + "项）");
        TextView tvClose = dialogView.findViewById(R.id.iv_close);
        View dialogBtnView = dialogView.findViewById(R.id.btn_next_step);
        Button btnNext = dialogBtnView.findViewById(R.id.common_btn);
        LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) btnNext.getLayoutParams();
        btnParams.topMargin = CommonUtil.dp2px(this, 24);
        btnNext.setText("下一步");
        btnNext.requestLayout();
        AppointmentProjectAdapter projectAdapter = new AppointmentProjectAdapter(this, 3);
        projectAdapter.setData(projectList);
        projectAdapter.setAddClickListener(new AppointmentProjectAdapter.AddClickListener() {
            @Override
            public void addClick(int position, int type) {
                // Raises the count in the dialog row and in projectList at the same position,
                // redraws each fragment list whose adapter exists, then refreshes the badge.
                int num = projectAdapter.getItem(position).getNum();
                projectAdapter.getItem(position).setNum(num + 1);
                projectAdapter.notifyItemChanged(position);
                projectList.get(position).setNum(num + 1);
               if(fragment1.getAdapter()!=null) {
                   fragment1.getAdapter().notifyDataSetChanged();
               }
                if(fragment2.getAdapter()!=null) {
                    fragment2.getAdapter().notifyDataSetChanged();
                }
                if(cusType==2) {
                    if(fragment3.getAdapter()!=null) {
                        fragment3.getAdapter().notifyDataSetChanged();
                    }
                }
                setTvCount();
            }
        });
        projectAdapter.setReduceClickListener(new AppointmentProjectAdapter.ReduceClickListener() {
            @Override
            public void reduceClick(int position, int type) {
                // When a count drops to zero, the row is removed from the adapter's data and the
                // title is rewritten from projectList's size; otherwise the lower count is written
                // back to projectList at that position.
                int num = projectAdapter.getItem(position).getNum();
                projectAdapter.getItem(position).setNum(num - 1);
                if (projectAdapter.getItem(position).getNum() == 0) {
                    projectAdapter.getData().remove(position);
                    projectAdapter.notifyItemRemoved(position);
                    projectAdapter.notifyItemChanged(position, projectAdapter.getItemCount());
                    tvNum.setText("预约（共" + projectList.size() + "项）");
                } else {
                    projectAdapter.notifyItemChanged(position);
                    projectList.get(position).setNum(num - 1);
                }
                if(fragment1.getAdapter()!=null) {
                    fragment1.getAdapter().notifyDataSetChanged();
                }
                if(fragment2.getAdapter()!=null) {
                    fragment2.getAdapter().notifyDataSetChanged();
                }
                if(cusType==2) {
                    if(fragment3.getAdapter()!=null) {
                        fragment3.getAdapter().notifyDataSetChanged();
                    }
                }
                // If the total reaches zero, setTvCount hides the bar and closes this dialog.
                setTvCount();
            }
        });
        listView.setAdapter(projectAdapter);
        proDialog = new Dialog(this, R.style.BottomDialog);
        proDialog.setContentView(dialogView);
        Window window = proDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                CommonUtil.dp2px(this, 440));
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing clears all selections and reloads each fragment list whose adapter
                // exists. The badge text is then set to 0 directly, without going through
                // setTvCount.
                projectList.clear();
                if(fragment1.getAdapter()!=null) {
                    fragment1.refreshData();
                }
                if(fragment2.getAdapter()!=null) {
                    fragment2.refreshData();
                }
                if(cusType==2) {
                    if(fragment3.getAdapter()!=null) {
                        fragment3.refreshData();
                    }
                }
                proDialog.dismiss();
                binding.tvSelNum.setText("0");
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection stops here with an alert instead of opening the next screen.
                if(projectList.size()==0) {
                    showAlert("请先选择预约项目");
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the picks, cusType and, for cusType 2 only, the card, so the next screen
                // gets the same customer context.
                bundle.putParcelableArrayList("projectList", (ArrayList<? extends Parcelable>) projectList);
                bundle.putInt("cusType",cusType);
                if(cusType==2) {
                    bundle.putSerializable("curCard",curCard);
                }
                UiUtils.startActivity(AppointmentProjectSelActivity.this, AppointmentAddActivity.class, bundle);
            }
        });
        proDialog.show();
    }

    /**
     * The fragment has already raised the bean's count, so a count of 1 marks a first pick and the
     * bean joins projectList once. Later taps only change its count, which setTvCount sums.
     */
    @Override
    public void onAddClick(AppointProject projectBean, int position) {
        if (projectBean.getNum() == 1) {
            projectList.add(projectBean);
        }
        setTvCount();
    }

    /**
     * At zero the bean leaves projectList; for any other count it stays and only its count changes
     * the total.
     */
    @Override
    public void onReduceClick(AppointProject projectBean, int position) {
        if (projectBean.getNum() == 0) {
            projectList.remove(projectBean);
        }
        setTvCount();
    }

    /**
     * Sums the counts, shows the bar, shadow and badge only when the sum is above zero, and writes
     * the sum as the badge text. For example, picks with counts 2 and 1 give a badge of 3, and an
     * empty list gives 0 and hides all three views.
     */
    private void setTvCount() {
        int count = 0;
        if (CommonUtil.isNotEmpty(projectList)) {
            for (AppointProject bean : projectList) {
                count += bean.getNum();
            }
        }
        binding.shadowContainer.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.llSelNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvSelNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.tvSelNum.setText(count + "");
        // proDialog is null until the bar is first tapped, and once the total is zero there is
        // nothing left for the dialog to list.
        if (count == 0 && proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    /**
     * Removes picks of the same type as the page being refreshed. Page types 1 and 2 map to
     * themselves and any other value maps to 3, so the card page's 4 clears type 3 picks.
     */
    @Override
    public void onRefreshClick(int currentProType) {
        // 移除与刷新页面同类型的已选项
        int proType = 3;
        if (currentProType == 1) {
            proType = 1;
        } else if (currentProType == 2) {
            proType = 2;
        }
        if (projectList != null && projectList.size() > 0) {
            // Removing through the iterator lets items be dropped during the loop without a
            // ConcurrentModificationException.
            Iterator<AppointProject> iterator = projectList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getProType() == proType) {
                    iterator.remove();
                }
            }
        }
        setTvCount();
    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed before super.onDestroy so no window outlives the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        // proDialog stays null if the selection bar was never tapped, so it is checked before use.
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
        super.onDestroy();
    }
}
