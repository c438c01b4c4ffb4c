/*
 * Supplies the work list by reading every row from the drawing-work table in one query, with no
 * paging.
 */
package com.norlanix.drawcopy.module.mine.work.list

import android.app.Application

import com.norlanix.drawcopy.data.db.DrawingWorkDataBase
import com.norlanix.drawcopy.data.db.entity.DrawingWorkEntity
import com.norlanix.drawcopy.data.net.MainApi
import com.norlanix.drawcopy.module.base.MyBaseListViewModel

class WorkListViewModel(app: Application, private val mainApi: MainApi) :
    MyBaseListViewModel<DrawingWorkEntity>(app) {

    /**
     * The list is read again on each load, so deleted works drop out after onRefresh.
     */
    override suspend fun loadList(): List<DrawingWorkEntity> {
        return DrawingWorkDataBase.getDatabase().getDrawingWorkDao().getDrawingWorkList()
    }
}
