/*
 * Works out, for one rolling character, the run of characters to pass through from its current
 * value to its target and the scroll direction. Both findCharOrder overloads return a one-element
 * list for an unchanged character, and a plain two-element list when order is null. Otherwise they
 * look both characters up in order and cut a run from it with one of the private subList helpers.
 * Runs wrap between index 1 and the last index, so index 0 never joins a wrapped run.
 */
package com.yy.mobile.rollingtextview.strategy

import android.util.Log

/**
 * 普通动画策略,通用的策略.
 * pre： true 上滚，false 下滚
 */
open class NormalAnimationStrategy : SimpleCharOrderStrategy() {
    /**
     * Chooses the direction from the index positions. A forward move gives src..tgt scrolling
     * down, a backward move gives the same run reversed scrolling up, and a jump between index 1
     * and the last index keeps only those two ends.
     */
    override fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> {
        if (sourceChar == targetChar) {
            return Pair(listOf(targetChar), Direction.SCROLL_DOWN)
        }
        if (order == null) {
            return Pair(listOf(sourceChar,targetChar), Direction.SCROLL_DOWN)
        }
        val srcIndex1 = order.indexOf(sourceChar)
        val tgtIndex1 = order.indexOf(targetChar)

        Log.d("TTTTT", "srcIndex1:"+srcIndex1)
        Log.d("TTTTT", "tgtIndex1:"+tgtIndex1)
        // A jump from the last index to 1: with 11 items the helper returns indices [1, 10],
        // reversed here to [10, 1].
        if(tgtIndex1 == 1 && srcIndex1==order.count()-1){

            Log.d("TTTTT", "subList2:"+order.subList(tgtIndex1,srcIndex1).asReversed())
            return Pair(
                order.subList(tgtIndex1, srcIndex1).asReversed(),
                Direction.SCROLL_DOWN
            )

        }else if(tgtIndex1==order.count()-1 && srcIndex1==1){
            // The opposite jump: the helper gets start 10 and end 1, and returns [1, 10] in index
            // order with no reversal.
            Log.d("TTTTT", "subList3:"+order.subList(tgtIndex1, srcIndex1))
            return Pair(
                order.subList(tgtIndex1, srcIndex1),
               Direction.SCROLL_UP
            )
        }else if (srcIndex1 < tgtIndex1) {//当前index<目标index

            // Reached only when neither jump case holds; for example, src 3 and tgt 6 give indices
            // 3..6.
            Log.d("TTTTT", "subList1:"+order.subList(srcIndex1, tgtIndex1))
            return Pair(
                order.subList(srcIndex1, tgtIndex1),
                Direction.SCROLL_DOWN
            )
        } else {

            Log.d("TTTTT", "subList4:"+order.subList(tgtIndex1, srcIndex1).asReversed())
            return Pair(
                order.subList(tgtIndex1, srcIndex1).asReversed(),
               Direction.SCROLL_UP
            )
        }
    }

    /**
     * Here the caller fixes the way round with pre instead of the code comparing indices. True
     * maps to SCROLL_DOWN and false to SCROLL_UP, and the run may wrap.
     */
    override fun findCharOrder(
        pre:Boolean,
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> {
        if (sourceChar == targetChar) {
            return Pair(listOf(targetChar), Direction.SCROLL_DOWN)
        }
        if (order == null) {
            return Pair(listOf(sourceChar,targetChar), Direction.SCROLL_DOWN)
        }
        //当前ch索引
        val srcIndex = order.indexOf(sourceChar)
        val tgtIndex = order.indexOf(targetChar)

        if(pre){
            Log.d("TTTTT1", "subList:"+order.subList(tgtIndex, srcIndex,pre))
            return Pair(order.subList(tgtIndex, srcIndex,pre), Direction.SCROLL_DOWN)
        }else{
            Log.d("TTTTT1", "subList:"+order.subList(tgtIndex, srcIndex,pre))
            return Pair(order.subList(tgtIndex, srcIndex,pre), Direction.SCROLL_UP)
        }

    }

    /**
     * Cuts the run from srcIndex to tgtIndex, going forward when pre is true and backward
     * otherwise. It wraps between index 1 and the last index when the target lies the other way.
     */
    private fun <T>Iterable<T>.subList(tgtIndex:Int,srcIndex:Int,pre:Boolean): List<T> {
        Log.d("TTTTT1", "subList:"+pre)
        Log.d("TTTTT1", "tgtIndex:"+tgtIndex)
        Log.d("TTTTT1", "srcIndex:"+srcIndex)
        if(tgtIndex==1){
            if(pre){
                // 从当前值到最后一个字符,再接上目标字符
                val list = ArrayList<T>()
                // With 11 items and src 7, this gives indices [7, 8, 9, 10, 1].
                list.addAll(this.filterIndexed { i, _ -> i in srcIndex..this.count() - 1 })
                list.addAll(this.filterIndexed { i, _ -> i == tgtIndex })
                return list
            }else{
                val sublist = this.filterIndexed { i, _ -> i in tgtIndex..srcIndex }.asReversed()
                return sublist
            }
        }
        //判断是否是倒数第一个字符
        else if(tgtIndex == this.count()-1){
            if(pre){
                val sublist = this.filterIndexed { i, _ -> i in srcIndex..tgtIndex }
                return sublist
            }else{
                // 从当前值倒退到索引1,再接上目标字符
                val list = ArrayList<T>()
                // With 11 items, src 4 and tgt 10, this gives [4, 3, 2, 1, 10].
                list.addAll(this.filterIndexed { i, _ -> i in 1..srcIndex }.asReversed())
                list.addAll(this.filterIndexed { i, _ -> i == tgtIndex })
                return list
            }
        }else{// 1-(count()-2)中间字符
            if(pre){
                if(srcIndex>tgtIndex){
                    val list = ArrayList<T>()
                    // Forward wrap: with 11 items, src 8 and tgt 3 give [8, 9, 10, 1, 2, 3].
                    list.addAll(this.filterIndexed { i, _ -> i in srcIndex..this.count() - 1 })
                    list.addAll(this.filterIndexed { i, _ -> i in 1..tgtIndex })
                    return list
                }else{
                    return this.filterIndexed { i, _ -> i in srcIndex..tgtIndex }
                }
            }else{//下滚
                if(tgtIndex > srcIndex){//目标值 在后面
                    val list = ArrayList<T>()
                    // Backward wrap: with 11 items, src 3 and tgt 8 give [3, 2, 1, 10, 9, 8].
                    list.addAll(this.filterIndexed { i, _ -> i in 1..srcIndex }.asReversed())
                    list.addAll(this.filterIndexed { i, _ -> i in tgtIndex..this.count() - 1 }.asReversed())
                    return list
                }else{
                    return this.filterIndexed { i, _ -> i in tgtIndex..srcIndex }.asReversed()
                }
            }
        }
    }
    private fun <T>Iterable<T>.subList(start:Int,end:Int): List<T> {
        // When the ends are index 1 and the last index, in either order, only those two elements
        // are kept, in index order. Otherwise the run is start..end inclusive, which is empty when
        // start exceeds end.
        if((start==1&&end==this.count()-1) || (start==this.count()-1&&end==1)){
            // 首尾相接时只取两端的字符
            return this.filterIndexed { i, _ -> i == start || i == end }
        }else{
            return this.filterIndexed { i, _ -> i in start..end }
        }
    }

}
