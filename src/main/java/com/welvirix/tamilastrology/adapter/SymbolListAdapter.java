/*
 * Supplies a grid with one square ImageView per sign icon. The count, the items and the images all
 * come from FunctionController.lagnaRes, so the grid always follows that array's length and order.
 */
package com.welvirix.tamilastrology.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welvirix.tamilastrology.common.FunctionController;

/**
 * The twelve sign icons in sign order, three square cells to the given width.
 */
public class SymbolListAdapter extends BaseAdapter {

    private static final int COLUMNS = 3;
    private final Context context;
    private final int cellSize;

    public SymbolListAdapter(Context context, int width) {
        this.context = context;
        // Integer division drops the remainder: a width of 1000 gives 333-pixel cells, so three
        // cells fill 999 pixels.
        this.cellSize = width / COLUMNS;
    }

    @Override
    public int getCount() {
        return FunctionController.lagnaRes.length;
    }

    @Override
    public Object getItem(int position) {
        return FunctionController.lagnaRes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its size and scale type, because every cell shares them. Only the
        // image is set again below.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageResource(FunctionController.lagnaRes[position]);
        return imageView;
    }
}
