/*
 * Shows a bottom-anchored popup with a horizontal list of four selectable typefaces and reports
 * the choice through a listener. showPopup inflates the content, builds a focusable PopupWindow
 * and fills TypefaceEntity items: a default plus three bundled font files loaded through
 * FontCache. It then hands them to a TypefaceAdapter. A tap passes the position to the adapter and
 * the matching entity to the listener, and the cancel icon closes the window.
 */
package com.dravizo.magnifiert.popup;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.entitys.TypefaceEntity;
import com.dravizo.magnifiert.ui.adapter.TypefaceAdapter;
import com.dravizo.magnifiert.utils.FontCache;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.pop.BasePopup;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示字体列表
 */
public class TypefacePopup extends BasePopup {

    /**
     * Only stores the activity; the content view and window are created by showPopup.
     */
    public TypefacePopup(Activity act) {
        activity = act;
    }

    /**
     * Each call builds a new content view, PopupWindow and entity list, replacing what the
     * inherited contentView and popupWindow fields held before.
     */
    public void showPopup(View view, final BasePopup.OnSelectListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_text_typeface, null, false);
        // The final true makes the window focusable, so it takes input while shown. It spans the
        // full width and wraps its height to the content.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        configurePopup();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView iv_cancle = contentView.findViewById(R.id.iv_cancle);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_typeface);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // List order fixes adapter positions: 0 is the system default and 1 to 3 are the asset
        // fonts. The click handler indexes this same list by position.
        List<TypefaceEntity> typefaces = new ArrayList<>();
        TypefaceEntity defaultEntity = new TypefaceEntity();
        defaultEntity.setName("默认");
        defaultEntity.setType(Typeface.DEFAULT);
        // The default entry has no font file, so its path holds the same text as its name rather
        // than an asset path.
        defaultEntity.setPath("默认");
        typefaces.add(defaultEntity);

        TypefaceEntity shoushuti = new TypefaceEntity();
        shoushuti.setName("手书体");
        // Each asset font is fetched through FontCache by its path under assets, with the bold
        // style, and the same path string is stored on the entity beside the loaded Typeface.
        Typeface type = FontCache.getTypeface("fonts/shoushuti.ttf", activity, Typeface.BOLD);
        shoushuti.setType(type);
        shoushuti.setPath("fonts/shoushuti.ttf");
        typefaces.add(shoushuti);

        TypefaceEntity aaJianXing = new TypefaceEntity();
        aaJianXing.setName("简行体");
        Typeface aaJianXingType = FontCache.getTypeface("fonts/AaJianXing.ttf", activity, Typeface.BOLD);
        aaJianXing.setType(aaJianXingType);
        aaJianXing.setPath("fonts/AaJianXing.ttf");
        typefaces.add(aaJianXing);

        TypefaceEntity fzBigSong = new TypefaceEntity();
        fzBigSong.setName("方正行楷简体");
        Typeface fzBigSongType = FontCache.getTypeface("fonts/FZXKJW--GB1-0.ttf", activity, Typeface.BOLD);
        fzBigSong.setType(fzBigSongType);
        fzBigSong.setPath("fonts/FZXKJW--GB1-0.ttf");
        typefaces.add(fzBigSong);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPading(25));
        final TypefaceAdapter adapter = new TypefaceAdapter(activity, typefaces, R.layout.item_typeface);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The adapter gets the tapped position first, then the listener receives
                // typefaces.get(position); a null listener skips only the callback.
                adapter.setSe(position);
                if (listener != null) listener.onSelect(typefaces.get(position));
            }
        });
    }

}
