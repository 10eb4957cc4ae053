package com.belrinia.artechbanglatv;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static lists shared by Home, MainActivity and the category grid. rootArrayList and catArrayList
 * grow together, one entry per category, in the same order.
 */
public class MakeVideoList {
    public static ArrayList<ArrayList<HashMap<String,String>>> rootArrayList;
    public static ArrayList<HashMap<String,String>> catArrayList;
    public static ArrayList<HashMap<String,String>> videoArrayList;
    public static HashMap<String,String> hashMap;


    //-------------add a single video---------------------------------------------------------------
    public static void addVideoItem(String video_id, String video_title,String des){
        // Videos go into the pending videoArrayList; the next create* call attaches that list to
        // rootArrayList.
        hashMap=new HashMap<>();
        // adding each child node to HashMap key => value
        hashMap.put("vdo_id",video_id);
        hashMap.put("vdo_title",video_title);
        hashMap.put("vdo_desciption",des);

        //adding HashList to ArrayList
        videoArrayList.add(hashMap);
    }
    //------------------for video---------------------------------------------------------------
    public static void createPlayListForVideo(String categoryName,Integer resourceId) {

        //adding EVER SINGLE ROOT TO THE MAIN ARRAYLIST
        rootArrayList.add(videoArrayList);

        //ADDING A SINGLE HASHMAP TO THE CATEGORY ARRAYlIST
        hashMap=new HashMap<>();
        hashMap.put("category_name", categoryName);
        hashMap.put("img", String.valueOf(resourceId));
        // Video categories have no "url" or "pdfAssetName" key, so Home treats them as video
        // lists.
        catArrayList.add(hashMap);
        //No category info no need to add,we will add that in future in next category initialization
        //IN THIS WAY WE WILL GET SAME size of main arrayList and catList Arraylist :D
        videoArrayList = new ArrayList<HashMap<String,String>>();
    }

    //------------------For website---------------------------------------------------------------
    public static void createCategoryForWebsite(String categoryName,Integer resourceId, String websiteUrl) {

        //adding EVER SINGLE ROOT TO THE MAIN ARRAYLIST
        rootArrayList.add(videoArrayList);

        //ADDING A SINGLE HASHMAP TO THE CATEGORY ARRAYlIST
        hashMap=new HashMap<>();
        hashMap.put("category_name", categoryName);
        hashMap.put("img", String.valueOf(resourceId));
        // Website categories still get a video list in rootArrayList to keep indexes aligned with
        // catArrayList.
        hashMap.put("url", websiteUrl);
        catArrayList.add(hashMap);
        //No category info no need to add,we will add that in future in next category initialization
        //IN THIS WAY WE WILL GET SAME size of main arrayList and catList Arraylist :D
        videoArrayList = new ArrayList<HashMap<String,String>>();
    }
    //-------------------------------------------------------

    //------------------For PDF---------------------------------------------------------------
    public static void createCategoryForPDF(String categoryName,Integer resourceId, String pdfAssetName) {

        //adding EVER SINGLE ROOT TO THE MAIN ARRAYLIST
        rootArrayList.add(videoArrayList);

        //ADDING A SINGLE HASHMAP TO THE CATEGORY ARRAYlIST
        hashMap=new HashMap<>();
        hashMap.put("category_name", categoryName);
        hashMap.put("img", String.valueOf(resourceId));
        // Without "url", Home treats this as a PDF category once the name is longer than 3
        // characters.
        hashMap.put("pdfAssetName", pdfAssetName);
        catArrayList.add(hashMap);
        //No category info no need to add,we will add that in future in next category initialization
        //IN THIS WAY WE WILL GET SAME size of main arrayList and catList Arraylist :D
        videoArrayList = new ArrayList<HashMap<String,String>>();
    }
    //-------------------------------------------------------

public static void createMyAlbums(){


    rootArrayList=new ArrayList<ArrayList<HashMap<String,String>>>();
    catArrayList=new ArrayList<HashMap<String,String>>();
    // Must exist before the first create* call, which adds this list to rootArrayList.
    videoArrayList=new ArrayList<HashMap<String,String>>();

    //-----------------------------------------------------

    createCategoryForWebsite("Somoy TV", R.drawable.sompy, "https://www.somoynews.tv/");
    createCategoryForWebsite("Channel 24", R.drawable.channel24, "https://www.channel24bd.tv/");
    createCategoryForWebsite("Independent TV", R.drawable.independent, "https://www.independent24.com/");
    createCategoryForWebsite("News 24", R.drawable.news24, "https://www.news24bd.tv/");
    createCategoryForWebsite("My TV", R.drawable.mytv, "https://mytvbd.tv/");
    createCategoryForWebsite("Jamuna TV", R.drawable.jamuna, "https://www.jamuna.tv/");
    createCategoryForWebsite("Ekattor TV", R.drawable.ekattor, "https://ekattor.tv/");
    createCategoryForWebsite("DBC news", R.drawable.dbc, "https://dbcnews.tv/");
    createCategoryForWebsite("BBC Bangla", R.drawable.bbc, "https://www.bbc.com/bengali");
    createCategoryForWebsite("Gtv", R.drawable.gtv, "https://gazitv.com/");
    createCategoryForWebsite("ATN Bangla", R.drawable.atnbanhla, "http://www.atnbangla.tv/");
    createCategoryForWebsite("SATV", R.drawable.satv, "https://www.satv.tv/");
    createCategoryForWebsite("Channel i", R.drawable.channeli, "https://www.channelionline.com/");
    createCategoryForWebsite("Rtv", R.drawable.rtv, "https://www.rtvonline.com/");
    createCategoryForWebsite("Maasranga", R.drawable.maasranga, "https://maasranga.tv/");
    createCategoryForWebsite("ATN news", R.drawable.atn, "https://www.atnnewstv.com/");
    createCategoryForWebsite("Banglavision", R.drawable.bangla, "https://www.bvnews24.com/");
    createCategoryForWebsite("Desh TV", R.drawable.desh, "https://desh.tv/");
    createCategoryForWebsite("Etv", R.drawable.etv, "https://www.ekushey-tv.com/");
    createCategoryForWebsite("nTV", R.drawable.ntv, "https://www.ntvbd.com/");


}
}
