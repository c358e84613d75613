/*
 * A compound view made of three parts: a left image, a middle text and a right image, inflated
 * into this LinearLayout. The constructor reads backgrounds, text, text size, color and shadow
 * from the CircularButton styleable attributes once. After that, the public setters change only
 * the background of one part or the middle text color.
 */
package com.torlaren.caloriecalc.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;

public class CustomButton extends LinearLayout {
	private ImageView mLeftBtn;
	private TextView mMidBtn;
	private ImageView mRightBtn;
	
	public CustomButton(Context context){
		// Passes null attributes, so every styled value falls back to the defaults coded in the
		// two-argument constructor.
		this(context, null);
	}
	
    /**
     * Always returns false, so any code that checks edit mode treats this view as running in an
     * app, even in a layout preview.
     */
    @Override
	public boolean isInEditMode() {
		return false;
	}

	public CustomButton(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        LayoutInflater mInflate = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);    	
        // Inflating with this view as root attaches the children to it, which is what lets the
        // findViewById calls below find them.
        mInflate.inflate(R.layout.controls_custombutton, this);
        mLeftBtn=(ImageView)findViewById(R.id.LeftBtn);
        mMidBtn=(TextView)findViewById(R.id.MiddleBtn);
        mRightBtn=(ImageView)findViewById(R.id.RightBtn);
        TypedArray a = context.obtainStyledAttributes(attrs,
            R.styleable.CircularButton);

        // Each missing background attribute yields resource id 0, and setBackgroundResource(0)
        // leaves that part with no background.
        mLeftBtn.setBackgroundResource(a.getResourceId(R.styleable.CircularButton_LeftBackground, 0));
        mMidBtn.setBackgroundResource(a.getResourceId(R.styleable.CircularButton_MiddleBackground, 0));
        mRightBtn.setBackgroundResource(a.getResourceId(R.styleable.CircularButton_RightBackground, 0));
        String txt= a.getString(R.styleable.CircularButton_text);//默认空
        mMidBtn.setText(txt);
        // An unset color falls back to opaque 0xff003f3f.
        int txtColor= a.getColor(R.styleable.CircularButton_textColor, 0xff003f3f);
        // The size is in pixels; the default is 14sp.
        float txtsize= a.getDimension(R.styleable.CircularButton_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        // getDimension already returns pixels, so the unit is PX to avoid scaling twice. For
        // example, the 14sp default at a scaled density of 2 becomes 28 px.
        mMidBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtsize);
        mMidBtn.setTextColor(txtColor);
        
        // Radius, dx and dy all default to 0, and a shadow radius of 0 removes the shadow layer.
        float shadowRadius=a.getFloat(R.styleable.CircularButton_textRadius, 0); // 默认0 
        float shadowDx=a.getFloat(R.styleable.CircularButton_textDx, 0);
        float shadowDy=a.getFloat(R.styleable.CircularButton_textDy, 0);
        int shadowColor=a.getColor(R.styleable.CircularButton_textShadowColor, Color.WHITE);//defaultwhite
        mMidBtn.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            
        // Recycled only after every attribute has been read; reading from the array after this
        // point is not allowed.
        a.recycle();
    }
   
    public void setLeftBackground(int resourceId){
    	mLeftBtn.setBackgroundResource(resourceId);
    }
    
    public void setMiddleBackground(int resourceId){
    	mMidBtn.setBackgroundResource(resourceId);
    }
    
    public void setRightBackground(int resourceId){
    	mRightBtn.setBackgroundResource(resourceId);
    }
    
    public void setMiddleTextColor(int Col){
        mMidBtn.setTextColor(Col);
    }
}
