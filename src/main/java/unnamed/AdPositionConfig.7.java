package unnamed;

import java.util.List;

/**
 * Each accessor times its own body and prints the elapsed time only when it
 * exceeds a fixed threshold.
 */
public class AdPositionConfig extends AdDataHolder {
    private String owner;
    private String subject;
    private String caption2;
    private String footer;
    private String combinedText;
    private int offset;
    private int count2;
    private int cursor2 = -1;
    private int attempts = 0;

    private int cursor = -1;
    private int height;
    private Double ratio;
    private int limit = Integer.MAX_VALUE;
    private boolean featureOn = AdConfigManager2.isSwitchOn();
    private List<String> items;
    private String detail;

    private String badge;
    private String country;
    private String region2;
    private String author2;
    private boolean active2;
    private String sourceName;
    private Double predictEcpm;
    private double fraction = -1;

    private String header;
    private String label;
    private int pageSize;
    private boolean debug;
    private String key;
    private String displayName;
    private Boolean enabledFlag;
    private boolean enabled2;
    private Boolean override = null;

    private double ratio2;
    private double score;
    private long budget;

    private String alias;
    private String endpoint3;
    private int index;

    private String alias2;
    private String composedKey;


    private String endpoint;
    private String category2;
    private String owner2;
    private long capacity;
    private boolean active4;
    private int priority2;

    private String author;
    private String region;

    public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[]{},new byte[]{});

    public static final int FLAG_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;

    private int level3;
    private int limit2;

    public String getDescription2(){
        long stamp=System.currentTimeMillis();
        String result= composedKey;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;

    }


    public String getTitle4(){
        long stamp=System.currentTimeMillis();
        String result=sourceName;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }



    public int getOffset(){
        long stamp=System.currentTimeMillis();
        int result=offset;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public String getPrefix2(){
        long stamp=System.currentTimeMillis();
        String result=header;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }




    public String getTag(){
        long stamp=System.currentTimeMillis();
        String result=category2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public double getWeight3(){
        long stamp=System.currentTimeMillis();
        double result=ratio2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public boolean isActive3(){
        long stamp=System.currentTimeMillis();
        boolean result=active4;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void combineText(int sizeA,int sizeB){
        long stamp=System.currentTimeMillis();
        combinedText=sizeA+StringDecoder2.decode(new byte[]{},new byte[]{})+sizeB;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }



    public void setFooter(String footer){
        long stamp=System.currentTimeMillis();
        this.footer=footer;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setSize(int size2){
        long stamp=System.currentTimeMillis();
        count2=size2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setUrl2(String url2){
        long stamp=System.currentTimeMillis();
        badge=url2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    public void setHint(String hint){
        long stamp=System.currentTimeMillis();
        displayName=hint;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    public void setSubject2(String subject2){
        long stamp=System.currentTimeMillis();
        key=subject2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setNote3(String note2){
        long stamp=System.currentTimeMillis();
        country=note2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setVisible2(boolean visible2){
        long stamp=System.currentTimeMillis();
        debug=visible2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setToken3(String bearer2){
        long stamp=System.currentTimeMillis();
        endpoint3=bearer2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setIndex3(int index2){
        long stamp=System.currentTimeMillis();
        index=index2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setColor(String color2){
        long stamp=System.currentTimeMillis();
        alias=color2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setTitle2(String title2){
        long stamp=System.currentTimeMillis();
        sourceName=title2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }



    public void setReady(boolean ready){
        long stamp=System.currentTimeMillis();
        featureOn=ready;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setLimit(int limit){
        long stamp=System.currentTimeMillis();
        this.limit=limit;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    public void setOverride(Boolean val){
        long stamp=System.currentTimeMillis();
        override=val;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public int getRetries(){
        long stamp=System.currentTimeMillis();
        int result=attempts;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void setActive(boolean val){
        long stamp=System.currentTimeMillis();
        active4 = val;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setAuthor2(String title2){
        long stamp=System.currentTimeMillis();
        author=title2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setItems(List<String> line){
        long stamp=System.currentTimeMillis();
        items=line;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public double getFraction(){
        long stamp=System.currentTimeMillis();
        double result=fraction;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public String getOwner2(){
        long stamp=System.currentTimeMillis();
        String result=owner;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    public void setTimestamp(long timestamp) {
        long stamp=System.currentTimeMillis();
        capacity = timestamp;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public void setRatio(Double val){
        long stamp=System.currentTimeMillis();
        ratio = val;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isEnabled(){
        long stamp=System.currentTimeMillis();
        boolean result=enabled2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public int getCursor2(){
        long stamp=System.currentTimeMillis();
        int result=cursor2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public Double getRate(){
        long stamp=System.currentTimeMillis();
        Double result=predictEcpm;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void setMarker(int marker){
        long stamp=System.currentTimeMillis();
        this.cursor=marker;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isLocked(){
        long stamp=System.currentTimeMillis();
        boolean result=active2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public String getRegion(){
        long stamp=System.currentTimeMillis();
        String result=region2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public int getWidth(){
        long stamp=System.currentTimeMillis();
        int result=pageSize;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public String getLabel2(){
        long stamp=System.currentTimeMillis();
        String result=label;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public int getHeight(){
        long stamp=System.currentTimeMillis();
        int result=height;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void setScore(double budget2){
        long stamp=System.currentTimeMillis();
        score=budget2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    public String getPath2(){
        long stamp=System.currentTimeMillis();
        String result=alias2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void setName(String name){
        long stamp=System.currentTimeMillis();
        endpoint = name;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }





}
