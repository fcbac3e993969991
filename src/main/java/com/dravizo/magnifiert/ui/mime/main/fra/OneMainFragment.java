/*
 * Home page of the main pager. It launches the tools (camera magnifier, picture enlarge, LED text,
 * scrolling captions, picture to text) and lists saved records of the kind chosen by a radio
 * group. showList loads the records from the database on every resume and on each radio change, so
 * entries saved in other screens appear on return. Tapping a record replays it by packing its
 * fields into a Bundle for the matching show screen. Both picture flows share one path: permission
 * request, single-image album pick, compression of large files, then a path handed on in a Bundle.
 */
package com.dravizo.magnifiert.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.dao.DatabaseManager;
import com.dravizo.magnifiert.databinding.FraMainOneBinding;
import com.dravizo.magnifiert.entitys.RecordEntity;
import com.dravizo.magnifiert.ui.adapter.RecordAdapter;
import com.dravizo.magnifiert.ui.mime.bitmap.BitmapEnlargeActivity;
import com.dravizo.magnifiert.ui.mime.camera.ZoomInActivity;
import com.dravizo.magnifiert.ui.mime.captions.CaptionsRollActivity;
import com.dravizo.magnifiert.ui.mime.captions.CaptionsRollShowActivity;
import com.dravizo.magnifiert.ui.mime.captions.LedActivity;
import com.dravizo.magnifiert.ui.mime.captions.LedShowActivity;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.dravizo.magnifiert.ui.mime.toText.TextShowActivity;
import com.dravizo.magnifiert.ui.mime.toText.ToTextActivity;
import com.dravizo.magnifiert.utils.FileSizeUtil;
import com.dravizo.magnifiert.utils.GlideEngine;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.FileUtil;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Backing list for the record adapter, created in initView. showList empties it and refills it
     * from the database each time it runs.
     */
    private List<RecordEntity> listAda;

    /**
     * Registered as a field initializer because the Activity Result API only allows registration
     * before the fragment is created. The callback checks for RESULT_OK before reading the
     * returned intent.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    /**
     * Created in initView. bindEvent dereferences it when attaching the item listener, so initView
     * must run before bindEvent.
     */
    private RecordAdapter adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Reloads records for whichever radio button is checked: rb01 maps to type "led", rb02 to
     * "captions" and rb03 to "identify". If no button is checked, the list stays empty. For
     * example, choosing rb02 with no saved captions leaves the recycler empty and shows tvWarn.
     */
    private void showList() {
        // Clearing first means a reload never stacks rows from the previously selected type under
        // the new ones.
        listAda.clear();
        if (binding.rb01.isChecked()) {
            listAda.addAll(DatabaseManager.getInstance(mContext).getRecordDao().getByType("led"));
        } else if (binding.rb02.isChecked()) {
            listAda.addAll(DatabaseManager.getInstance(mContext).getRecordDao().getByType("captions"));
        } else if (binding.rb03.isChecked()) {
            listAda.addAll(DatabaseManager.getInstance(mContext).getRecordDao().getByType("identify"));
        }
        adapter.addAllAndClear(listAda);
        // The empty-state text is visible only when the query returned no rows, and it is hidden
        // again as soon as any row exists.
        if (listAda.size() == 0) {
            binding.tvWarn.setVisibility(View.VISIBLE);
        } else {
            binding.tvWarn.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Any change of the checked radio button reloads the list for the new type. The id passed
        // in is not needed because showList reads the buttons directly.
        binding.rgSet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                showList();
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The adapter hands back the row as an Object. The cast relies on the adapter
                // holding only RecordEntity rows.
                RecordEntity recordEntity = (RecordEntity) data;
                // The record type picks the show screen, and a type other than the three listed
                // does nothing. Bundle keys such as textCorlor and bgCorlor must match the names
                // the show screens read, spelling included.
                switch (recordEntity.getType()) {
                    // LED records carry the flicker flag and size and set key to "show". The
                    // captions case sends videoPath instead of the flicker values.
                    case "led":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("text", recordEntity.getText());
                        bundle1.putString("typeface", recordEntity.getTypeface());
                        bundle1.putFloat("textSize", recordEntity.getTextSize());
                        bundle1.putInt("textCorlor", recordEntity.getTextColor());
                        bundle1.putInt("bgCorlor", recordEntity.getBgColor());
                        bundle1.putBoolean("isVertical", recordEntity.isVertical());
                        bundle1.putInt("scrollHeight", recordEntity.getScrollHeight());
                        bundle1.putBoolean("isFlicker", recordEntity.isFlicker());
                        bundle1.putInt("flickerSize", recordEntity.getFlickerSize());
                        bundle1.putString("key", "show");
                        skipAct(LedShowActivity.class, bundle1);
                        break;
                    case "captions":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("text", recordEntity.getText());
                        bundle2.putString("typeface", recordEntity.getTypeface());
                        bundle2.putFloat("textSize", recordEntity.getTextSize());
                        bundle2.putInt("textCorlor", recordEntity.getTextColor());
                        bundle2.putInt("bgCorlor", recordEntity.getBgColor());
                        bundle2.putBoolean("isVertical", recordEntity.isVertical());
                        bundle2.putInt("scrollHeight", recordEntity.getScrollHeight());
                        bundle2.putString("videoPath", recordEntity.getVideoPath());
                        bundle2.putString("key", "show");
                        skipAct(CaptionsRollShowActivity.class, bundle2);
                        break;
                    case "identify":
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("from", recordEntity.getText());
                        // The recognised text goes out as "from". A null or empty dst becomes an
                        // empty string, so "to" is never null.
                        bundle3.putString("to", StringUtils.isEmpty(recordEntity.getDst()) ? "" : recordEntity.getDst());
                        skipAct(TextShowActivity.class, bundle3);
                        break;

                }
            }
        });
    }


    @Override
    public void initView() {
        // The list and adapter must exist before showList or the item listener in bindEvent use
        // them, which is why they are built here.
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(15));
        adapter = new RecordAdapter(mContext, listAda, R.layout.item_record);
        binding.recycler.setAdapter(adapter);
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);


    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01:
                // The camera magnifier opens only when every requested permission is granted.
                // Otherwise nothing further happens in this handler.
                PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            skipAct(ZoomInActivity.class);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            case R.id.con_02:
                PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            // setCount(1) limits the album to one pick, which is why the result
                            // callback reads only index 0 of resultPhotos.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lljy.cjfdj.fileProvider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            String path = resultPhotos.get(0).path;
                                            // images of 10 MB or more are compressed first
                                            if (FileSizeUtil.getFileOrFilesSize(path, 3) >= 10) {
                                                // The loading dialog opened here is closed in both
                                                // onSuccess and onError, so either outcome of
                                                // compression clears it.
                                                showLoadingDialog();
                                                // Large files are compressed by Luban into a folder
                                                // from FileUtil.getFolderPath. launch runs the job
                                                // and reports back through the listener.
                                                Luban.with(mContext)
                                                        .load(path)
                                                        .ignoreBy(100)
                                                        .setTargetDir(FileUtil.getFolderPath(mContext, "dearxy") + File.separator)
                                                        .setCompressListener(new OnCompressListener() {
                                                            @Override
                                                            public void onStart() {

                                                            }

                                                            @Override
                                                            public void onSuccess(File file) {
                                                                LogUtils.debug("----------------", file.getPath());
                                                                hideLoadingDialog();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("path", file.getPath());
                                                                skipAct(BitmapEnlargeActivity.class, bundle);
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                ToastUtils.show(e.getMessage());
                                                                hideLoadingDialog();
                                                            }
                                                        }).launch();
                                            } else {
                                                // Smaller files skip compression, and the original
                                                // album path is passed straight on.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("path", path);
                                                skipAct(BitmapEnlargeActivity.class, bundle);
                                            }
                                        }

                                    });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


                break;
            case R.id.con_03:
                skipAct(LedActivity.class);
                break;
            case R.id.con_04:
                skipAct(CaptionsRollActivity.class);
                break;
            case R.id.con_05:
                // Same permission, pick and compress flow as con_02, but the chosen or compressed
                // image goes to ToTextActivity instead of BitmapEnlargeActivity.
                PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.lljy.cjfdj.fileProvider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            String path = resultPhotos.get(0).path;
                                            // images of 10 MB or more are compressed first
                                            if (FileSizeUtil.getFileOrFilesSize(path, 3) >= 10) {
                                                showLoadingDialog();
                                                Luban.with(mContext)
                                                        .load(path)
                                                        .ignoreBy(100)
                                                        .setTargetDir(FileUtil.getFolderPath(mContext, "dearxy") + File.separator)
                                                        .setCompressListener(new OnCompressListener() {
                                                            @Override
                                                            public void onStart() {

                                                            }

                                                            @Override
                                                            public void onSuccess(File file) {
                                                                LogUtils.debug("----------------", file.getPath());
                                                                hideLoadingDialog();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("path", file.getPath());
                                                                skipAct(ToTextActivity.class, bundle);
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                ToastUtils.show(e.getMessage());
                                                                hideLoadingDialog();
                                                            }
                                                        }).launch();
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("path", path);
                                                skipAct(ToTextActivity.class, bundle);
                                            }
                                        }

                                    });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            // Assumes this fragment is hosted by MainActivity, because mContext is cast to it to
            // switch the pager to the second page.
            case R.id.iv_my:
                ((MainActivity) mContext).showMy();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screens that save records are started from this fragment, so refreshing here picks
        // up records saved while they were in front.
        showList();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }


}
