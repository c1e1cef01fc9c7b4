/*
 * Works out a per-item limit from free memory. availableMemory subtracts used Java heap and
 * allocated native heap from the maximum heap. calculateLimit takes the square root of that amount
 * divided by divider times count, then caps the result at scall / sqrt(count).
 */
package evrerio.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

public class MemoryLimit 
{
	private static final String TAG = MemoryLimit.class.getSimpleName();
	
	private static int computeLimit(int count, float scall)
	{
		int ret = (int) (scall / Math.sqrt(count));
		Log.e(TAG, "limit = " + ret);
		return ret;
	}
	
	public static double availableMemory() {
		return Double.valueOf(Runtime.getRuntime().maxMemory())
				- (Double.valueOf(Runtime.getRuntime().totalMemory()) - Double.valueOf(Runtime.getRuntime().freeMemory()))
				- Double.valueOf(Debug.getNativeHeapAllocatedSize());
	}

	public static int calculateLimit(Context context, int count, float scall)
	{
    	float divider = 30;	
    
	    //for gingerbread, set divider to be 120
	    if( Build.VERSION.SDK_INT <= 11 ) { //10 is gingerbread
	        divider = 120;
	    }
	    
	    Log.e(TAG, "divider = " + divider);
 
	    int limit = (int) Math.sqrt( (availableMemory())/ (divider*count));
	    // A non-positive memory result is replaced by the cap. For example, with count 4, scall
	    // 1000, divider 30 and 120,000,000 available, sqrt(1,000,000) gives 1000, the cap gives
	    // 500, and 500 is returned.
	    limit = Math.min(( limit <= 0) ? computeLimit(count, scall) : limit,
	    		computeLimit(count, scall));  
		return limit;
	}
}
