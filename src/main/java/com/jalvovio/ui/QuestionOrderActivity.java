/*
 * Lists TPO tasks in a grid backed by TaskAdapter and sets the header from the where extra: 1
 * gives the practice title, and any other passed value gives the mock-exam title.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvovio.student.adapter.TaskAdapter;

public class QuestionOrderActivity  extends BaseActivity{

    /**
     * Stays 0 when the extra is absent; in that case the header keeps its layout text.
     */
    int where =0;

    private GridView gridView = null;
    private TaskAdapter adapter = null;

    public static void start(Context context, int where) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionOrderActivity.class);
        intent.putExtra("extra.where",where);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_order);

        if(getIntent().hasExtra("extra.where")){
            where=getIntent().getIntExtra("extra.where",0);
            if (where==1) {
                ((TextView)findViewById(R.id.text_reading)).setText("TPO 练习");
            }else{
                ((TextView)findViewById(R.id.text_reading)).setText("TPO 模考");
            }
        }

        gridView=(GridView)findViewById(R.id.task_gridview);
        adapter=new TaskAdapter(this);
        gridView.setAdapter(adapter);
        // Item taps, the back header and the history link are each handled by a listener that is
        // given this activity.
        gridView.setOnItemClickListener(new QuestionOrderItemClickListener(this));

        this.findViewById(R.id.header_return).setOnClickListener(new QuestionOrderCloseListener(this));
        this.findViewById(R.id.reading_his).setOnClickListener(new QuestionOrderHistoryListener(this));
    }
}
