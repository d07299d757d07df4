package com.dalvavio.socialnetworkingapps.appgallery;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavio.socialnetworkingapps.DashboardActivity;
import com.dalvavio.socialnetworkingapps.R;

/**
 * Lists the gallery apps in a two-column grid. onCreate sets up a toolbar whose navigation icon
 * starts DashboardActivity. It then builds the RecyclerView with a GridLayoutManager, a spacing
 * decoration and an AppsAdapter fed by AppsLoader. The inner decoration splits the spacing between
 * neighbouring columns, so the gap between columns roughly equals the gap at the edges.
 */
public class OurApps extends AppCompatActivity {

    Toolbar toolbar;
    AppsAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;

    private void openMainScreen(){
        // Starts a new DashboardActivity without finishing this one, so this screen stays on the
        // back stack.
        startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ourapps);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Our Apps Gallery");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openMainScreen();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new GridLayoutManager(getApplicationContext(),2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The span count of 2 must match the GridLayoutManager's, or the column worked out from
        // position would not match where the item really sits; the spacing is 5 pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        adapter = new AppsAdapter(getApplicationContext(), AppsLoader.loadApps(getApplicationContext()));
        recyclerView.setAdapter(adapter);


    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer division makes each side a share of the spacing. With spanCount 2 and
                // spacing 5, column 0 gets left 5 and right 2, and column 1 gets left 5 - 5/2 = 3
                // and right 10/2 = 5. That gives 2+3 = 5 between the columns and 5 at each outer
                // edge.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset; every item gets a bottom inset, so rows end
                // up one spacing apart.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same numbers give column 0 left 0 and right 5 - 5/2 = 3, and
                // column 1 left 5/2 = 2 and right 0. That is 5 between the columns and nothing at
                // the outer edges.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
