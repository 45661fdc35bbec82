/*
 * Supplies the rows of a level-selection list, one row per string in the list given to the
 * constructor, with each row's image and label showing whether that level is unlocked. Unlock
 * state comes from PrefranceManager.getLevel() on every getView call, so the stored level decides
 * which positions open. Row views are reused through a ViewHolder kept in each row's tag.
 */
package com.evvovik.skyforcewar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belterio.game.PrefranceManager;

import java.util.ArrayList;

public class levelAdapter extends BaseAdapter{
	
	ArrayList<String>data=new ArrayList<String>();
	
	 ArrayList<String> dataarray = new ArrayList<String>();

	ArrayList<PreferenceManager> mPreferenceManagers;
	
	Context mContext;
	
	private LayoutInflater inflater;
	
	static PreferenceManager mSharedPreferences;
	int level;
	 
	static SharedPreferences sharedPreferences;
	
	/** Constructor **/
	
	public levelAdapter(Context mContext,ArrayList<String> dataarray)
	{
		this.mPreferenceManagers = new ArrayList<PreferenceManager>();
		this.mContext = mContext;
		// The caller's list reference replaces the empty list made by the field initializer, and
		// getCount and getItem both read it.
		this.dataarray = dataarray;
		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		return dataarray.size();
	}

	@Override
	public Object getItem(int position) {

		return dataarray.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
			ViewHolder holder;

		    
		    // A null convertView means no recycled row is available, so a layout is inflated and
		    // its two child views are cached in the tag, sparing later findViewById calls.
		    if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.levelscreen, null);

				holder = new ViewHolder();
				holder.open_Level = convertView.findViewById(R.id.back_level);
				holder.Level_name = convertView.findViewById(R.id.textView1);
			
				convertView.setTag(holder);	
			}
			else
			{
			   holder = (ViewHolder) convertView.getTag();
			}
		    
		    // Read on every call, so a changed stored level shows once the list redraws.
		    level = PrefranceManager.getLevel();
		    
		    System.out.println("=============>"+level);
		    
		    // Positions below the stored level count as unlocked, for example level 3 unlocks
		    // positions 0, 1 and 2 and locks position 3.
		    if(level-1>=position){
		  
		    	Log.d("Levels:-", Integer.toString(level));
		    	
		    	holder.open_Level.setImageResource(R.drawable.lock_back);
		    	
		    	holder.Level_name.setVisibility(View.VISIBLE);
		    }

		    else{
		    	holder.open_Level.setImageResource(R.drawable.lock);
		    	// INVISIBLE hides the label but keeps its space, so locked and open rows keep the
		    	// same layout.
		    	holder.Level_name.setVisibility(View.INVISIBLE);  
		    }
		    
		    // The text is set on both branches so a recycled row never keeps the previous row's
		    // name.
		    holder.Level_name.setText(""+ dataarray.get(position));
			
		    
		
		return convertView;
	}
	
	
	static class ViewHolder{
		
		ImageView open_Level;
		
		   TextView Level_name;

	}

}
