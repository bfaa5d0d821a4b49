/*
 * Fragment listing selectable appointment projects of one category: shop projects (1), trial
 * projects (2) or member projects (3). The category fixed at construction picks which NetUtils
 * request fills the shared AppointmentProjectAdapter, and only shop projects page through results
 * with load-more. Pull-to-refresh resets the page counter, notifies an outside listener and
 * reloads. Plus and minus taps from the adapter change the item's count in place, redraw that row
 * and are forwarded to an OnProjectChooseClickListener.
 */
package com.rentelor.secretary.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.AppointmentProjectAdapter;
import com.rentelor.secretary.bean.AppointProject;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目选择Fragment
 *
 */
public class ProjectChooseFragment extends BaseFragment implements AppointmentProjectAdapter.AddClickListener, AppointmentProjectAdapter.ReduceClickListener {
	
    /**
     * Filled by the generated view binder during binding; initViews and every network callback use
     * it, so those run only after binding.
     */
    LmRecyclerView recyclerView;
	
	/**
	 * Created in initViews; getData clears it straight away, so it must exist before any fetch
	 * starts.
	 */
	private AppointmentProjectAdapter adapter;
	
	/**
	 * For category 1 this is the next shop page to request, starting at 1 and advanced only after
	 * a non-empty result; other categories keep it at 0 and send it unchanged with the trial
	 * request.
	 */
	int page = 1;
	
	private OnFragAdapterRefreshClickListener onFragAdapterRefreshClickListener;
	
	private OnProjectChooseClickListener onProjectChooseClickListener;
	
	/** 页面类型 1 门店项目 2 体验项目 3 会员项目*/
	private int frgType = 1;
	
	/**
	 * Sent only with the member-project request, in place of a page number.
	 */
	private String cusId = "";
	
	private List<AppointProject> fragSelList = new ArrayList<>();
	
	/**
	 * Leaves the defaults in place: category 1, empty cusId and page 1. Android uses this
	 * constructor when it re-creates the fragment, so the category set by the other constructor
	 * does not survive re-creation.
	 */
	public ProjectChooseFragment() {
		super();
	}
	
	public AppointmentProjectAdapter getAdapter() {
		return adapter;
	}
	
	/** 按页面类型初始化项目Frg */
	public ProjectChooseFragment(int frgType, String cusId) {
		super();
		this.frgType = frgType;
		this.cusId = cusId;
		// The shop list is paged from 1 and the others from 0; for example (2, "c1") gives page 0.
		if (frgType == 1) {
			page = 1;
		} else {
			page = 0;
		}
	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the root's layout_* attributes in the XML get no
		// parent to apply them to.
		return inflater.inflate(R.layout.fragment_project_choose, null);
	}

	@Override
	public void initView() {
		super.initView();
		setTitleLight("项目");
		
		// Must come before the fetch below, because every loader touches the adapter and the
		// recycler view.
		initViews();
		
		if (frgType == 1) {
			getData();
		} else if (frgType == 2) {
			getTestProData();
		} else {
			getMemberProData();
		}
		
	}
	
	private void initViews() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		
		adapter = new AppointmentProjectAdapter(getActivity(), frgType);
		adapter.setAddClickListener(this);
		adapter.setReduceClickListener(this);
		
		recyclerView.setAdapter(adapter);
		
		// Only the paged shop list can load more; the loadMore callback below always calls
		// getData, so keeping it disabled for the other categories stops it from firing there.
		recyclerView.setLoadMoreEnabled(frgType == 1);
		recyclerView.setRefreshEnabled(true);
		recyclerView.setBothRefresh(new BothRefresh() {
			
			@Override
			public void refresh() {
				refreshData();
			}
			
			@Override
			public void loadMore() {
				getData();
			}
		});
		
	}
	
	/**
	 * Resets paging for the current category and reloads. Example: a shop list that has loaded
	 * pages 1 and 2 holds page 3; refreshing sets it back to 1, so getData clears the adapter and
	 * requests page 1 again.
	 */
	public void refreshData() {
		
		// The outside listener is told the category before any reset or request happens.
		if (onFragAdapterRefreshClickListener != null) {
			onFragAdapterRefreshClickListener.onRefreshClick(frgType);
		}
		
		if (frgType == 1) {
			page = 1;
			getData();
		} else if (frgType == 2) {
			page = 0;
			getTestProData();
		} else {
			page = 0;
			getMemberProData();
		}
	}
	
	public void setOnFragAdapterRefreshClickListener(OnFragAdapterRefreshClickListener onFragAdapterRefreshClickListener) {
		this.onFragAdapterRefreshClickListener = onFragAdapterRefreshClickListener;
	}

	/**
	 * Requests shop page `page`; on a non-empty result it tags the items, hands them to the
	 * adapter with that page number and moves the counter on. Responses arrive through Volley
	 * listeners, and NetUtils.getResult then routes each to success or failed.
	 */
	private void getData() {
		// Only a fresh start from the first page clears existing rows.
		if (page == 1) {
			adapter.clear();
		}
		
		NetUtils.getShopProjectList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // A TypeToken subclass records the full generic type
                // BaseResponse<List<AppointProject>>, which a plain class literal cannot express.
                Type type = new TypeToken<BaseResponse<List<AppointProject>>>() {}.getType();
                
                NetUtils.getResult("查询门店项目列表", s, type, new HttpCallBack<List<AppointProject>>() {
                    @Override
                    public void success(String errorMessage, List<AppointProject> appointProjects) {
                        //隐藏进度条
                        hideProgressDialog();
                        
                        LogUtils.e(JSON.toJSONString(appointProjects));
                        
                        if (CommonUtil.isNotEmpty(appointProjects)) {
                        	// 设置门店项目，类型为1
                        	for (AppointProject app : appointProjects) {
                        		// Tags each item with its category, so a project handed to the
                        		// choose listener carries where it came from.
                        		app.setProType(1);
                        	}
                        	
                        	// Receives the page number before it is advanced; with page 1 the
                        	// adapter gets 1 and the counter then moves to 2.
                        	adapter.setData(page, appointProjects);
                        	
                        	recyclerView.normalShow(page);
                        	
                        	// Advanced only here, so an empty, failed or errored response leaves
                        	// the same page number to be requested next time.
                        	page ++;
                        	
                        } else {
                        	//暂无数据
                        	recyclerView.noData(page);
                        	
                        }
                        
                    }

                    @Override
                    public void failed(String errorMessage, int code, String message) {
                        //隐藏进度条
                        hideProgressDialog();
                        
                        // The page counter is left unchanged, so a retry asks for the same page.
                        recyclerView.loadError(page);
                    	
                        //提示失败信息
                        showToast(message);
                    }

                });//end getResult()
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                
                // Handles transport-level Volley errors, which never reach getResult.
                recyclerView.loadError(page);
                
                showToast("网络异常,查询列表失败");
            }
        }, getClass().getName(), page);
        
	}
	
	/**
	 * Loads the whole trial-project list with no paging: a non-empty result replaces the adapter
	 * contents and any earlier error message is hidden. Each path ends with refreshCompleted so
	 * the pull-to-refresh indicator stops.
	 */
	private void getTestProData() {
		NetUtils.getTrialProjectList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Type type = new TypeToken<BaseResponse<List<AppointProject>>>() {}.getType();
                
                NetUtils.getResult("查询体验项目列表", s, type, new HttpCallBack<List<AppointProject>>() {
                    @Override
                    public void success(String errorMessage, List<AppointProject> appointProjects) {
                        //隐藏进度条
                        hideProgressDialog();
                        
                        LogUtils.e(JSON.toJSONString(appointProjects));
                        
                        if (CommonUtil.isNotEmpty(appointProjects)) {
                        	// 设置项目，类型为2
                        	for (AppointProject app : appointProjects) {
                        		app.setProType(2);
                        	}
                        	
                        	// No page number is passed here, unlike the shop list.
                        	adapter.setData(appointProjects);
                        	recyclerView.hideError();
                        	
                        } else {
                        	//暂无数据
                        	recyclerView.showError("没有数据");
                        	
                        }
                        
                        // Runs after both branches, so an empty result also ends the refresh.
                        recyclerView.refreshCompleted();
                        
                    }

                    @Override
                    public void failed(String errorMessage, int code, String message) {
                        //隐藏进度条
                        hideProgressDialog();
                        
                        recyclerView.showError("网络异常，请重试！");
                        recyclerView.refreshCompleted();
                    	
                        //提示失败信息
                        showToast(message);
                    }

                });//end getResult()
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                
                recyclerView.showError("网络异常，请重试！");
                recyclerView.refreshCompleted();
                
                showToast("网络异常,查询列表失败");
            }
        }, getClass().getName(), page);
	}
	
	/**
	 * Same flow as the trial list, except that it sends cusId rather than a page number and tags
	 * items as category 3.
	 */
	private void getMemberProData() {
		NetUtils.getMemberProjectList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Type type = new TypeToken<BaseResponse<List<AppointProject>>>() {}.getType();
                
                NetUtils.getResult("查询会员项目列表", s, type, new HttpCallBack<List<AppointProject>>() {
                    @Override
                    public void success(String errorMessage, List<AppointProject> appointProjects) {
                        //隐藏进度条
                        hideProgressDialog();
                        
                        LogUtils.e(JSON.toJSONString(appointProjects));
                        
                        if (CommonUtil.isNotEmpty(appointProjects)) {
                        	// 设置项目，为会员
                        	for (AppointProject app : appointProjects) {
                        		app.setProType(3);
                        	}
                        	
                        	adapter.setData(appointProjects);
                        	recyclerView.hideError();
                        	
                        } else {
                        	//暂无数据
                        	recyclerView.showError("没有数据");
                        	
                        }
                        
                        recyclerView.refreshCompleted();
                        
                    }

                    @Override
                    public void failed(String errorMessage, int code, String message) {
                        //隐藏进度条
                        hideProgressDialog();
                        
                        recyclerView.showError("网络异常，请重试！");
                        recyclerView.refreshCompleted();
                    	
                        //提示失败信息
                        showToast(message);
                    }

                });//end getResult()
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                
                recyclerView.showError("网络异常，请重试！");
                recyclerView.refreshCompleted();
                
                showToast("网络异常,查询列表失败");
            }
        }, getClass().getName(), cusId);
	}

	@Override
	public void addClick(int position, int number) {
		// Reads the item's stored count and writes back one more, e.g. 2 becomes 3. Only that row
		// is redrawn, and the listener receives the item after the change together with the number
		// argument supplied by the adapter.
		int num = adapter.getItem(position).getNum();
		adapter.getItem(position).setNum(num+1);
		adapter.notifyItemChanged(position);
		
		if (onProjectChooseClickListener != null) {
			onProjectChooseClickListener.onAddClick(adapter.getItem(position), number);
		}
		
	}


	@Override
	public void reduceClick(int position, int number) {
		// Stores one less than the item's current count, e.g. 3 becomes 2, then redraws the row
		// and forwards the changed item and the adapter's number.
		int num = adapter.getItem(position).getNum();
		adapter.getItem(position).setNum(num-1);
		adapter.notifyItemChanged(position);
		
		if (onProjectChooseClickListener != null) {
			onProjectChooseClickListener.onReduceClick(adapter.getItem(position), number);
		}
	}
	
	public void setOnProjectChooseClickListener(OnProjectChooseClickListener onProjectChooseClickListener) {
		this.onProjectChooseClickListener = onProjectChooseClickListener;
	}
	
	/** 项目选择监听，供外部设置监听项目变化 */
	public interface OnProjectChooseClickListener {
		/**
		 * Called from addClick and reduceClick after the item's count has already been updated.
		 */
		void onAddClick(AppointProject project, int frgType);
		void onReduceClick(AppointProject project, int frgType);
	}
	

	/**
	 * Notified at the start of refreshData with the page's category.
	 */
	public interface OnFragAdapterRefreshClickListener {
		void onRefreshClick(int frgType);
	}
	
}
