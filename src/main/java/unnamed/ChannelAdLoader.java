/*
 * Extends AdLoaderBase with a channel name fixed at construction and defers availability, priority
 * and result handling to the base class. getChannelName returns exactly what the constructor
 * received, including null if null was passed. Each other override calls the matching super method
 * with the same arguments and returns its value unchanged.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelAdLoader extends AdLoaderBase {

    /**
     * Assigned only in the constructor, with no null check.
     */
    private final String channelName;

    public ChannelAdLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public boolean isAvailable(AdLoader adLoader) {
        long timemilli=System.currentTimeMillis();
        // Availability rules live entirely in AdLoaderBase.
        boolean isavaible= super.isAvailable(adLoader);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231166L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return isavaible;
    }

    @Override
    public int getPriority() {
        long timemilli=System.currentTimeMillis();
        // Priority is read from the base class, so setPriority and getPriority share the base
        // class's stored value.
        int getpriority= super.getPriority();timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231166L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return getpriority;
    }

    @Override
    public String getChannelName() {
        long timemilli=System.currentTimeMillis();timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231166L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return channelName;
    }

    @Override
    public void setPriority(int priority) {
        long timemilli=System.currentTimeMillis();
        super.setPriority(priority);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231166L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void onResult(AdLoader loader, boolean success) {
        long timemilli=System.currentTimeMillis();
        // The loader and success flag pass through unchanged to the base handler.
        super.onResult(loader, success);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231166L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }


}
