/*
 * Keeps the scanned file lists for the cleaning screens in static fields shared across the
 * process. Section keys containing type_ address four fixed lists (junk, big images, album,
 * screenshots), which are filled through their setters. Any other key is looked up in sectionKeys
 * to get an ExpandableSection, which in turn indexes its file list in sectionMap. sectionMap
 * starts null, so getSectionMap() or setSectionMap() must run before putSection(), addFile(),
 * removeFile() or the lookups that read the field directly.
 */
package unnamed;

import android.provider.MediaStore;

import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FileManager {
    /**
     * Unlike the other collections this map starts non-null, so getSectionKeys() builds a
     * LinkedHashMap only after the field has been set to null.
     */
    public static HashMap<String,ExpandableSection> sectionKeys=new HashMap<>();
    public static List<ImageEntity> albums;
    public static LinkedHashMap<ExpandableSection,List<FileEntity>> sectionMap;
    public static List<FileEntity> junkFiles;
    public static List<FileEntity>bigImageFiles;
    public static List<FileEntity>albumFiles;
    public static  List<FileEntity>screenshotFiles;
    public static  ArrayList<Object>allItems;
    public static void setSectionMap(LinkedHashMap<ExpandableSection, List<FileEntity>> sectionMap) {
        FileManager.sectionMap = sectionMap;
    }
    public static void removeFile(FileEntity fileEntity){
        // A type_ key that is not one of the four known names changes no list, yet the file is
        // still deleted below.
        if(fileEntity.getSection().contains("type_")){
            if(fileEntity.getSection().equals("type_junk")){
                getJunkFiles().remove(fileEntity);
            }else if(fileEntity.getSection().equals("type_big_image")){
                getBigImageFiles().remove(fileEntity);
            }else if(fileEntity.getSection().equals("type_album")){
                getAlbumFiles().remove(fileEntity);
            }else if(fileEntity.getSection().equals("type_screenshot")){
                getScreenshotFiles().remove(fileEntity);
            }
        }else{
            // For keyed sections the entity is also dropped from allItems, but only when its
            // section list was found.
            List<FileEntity>fileEntityList=sectionMap.get(sectionKeys.get(fileEntity.getSection()));
            if(fileEntityList!=null){
                fileEntityList.remove(fileEntity);
                allItems.remove(fileEntity);
            }
        }
        try {
            // The MediaStore row whose DATA column equals the file path is deleted before the file
            // itself, and any failure here is swallowed, so the disk deletion still runs.
            AppApplication.getInstance().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[]{fileEntity.path});
        }catch (Exception e){

        }

        File file=new File(fileEntity.path);
        file.delete();

    }
    public static void removeSection(String key) {
        sectionMap.remove(sectionKeys.get(key));
        sectionKeys.remove(key);
    }
    public static List<ImageEntity> getAlbums() {
        // Albums are queried from ImageRepository on first use and cached; a null result leaves
        // the field null, so the query runs again on the next call.
        if(albums==null){
            setAlbums(ImageRepository.getInstance(AppApplication.getInstance()).queryAlbums());
        }
        return albums;
    }

    public static  LinkedHashMap<ExpandableSection, List<FileEntity>> getSectionMap() {
        if(sectionMap==null){
            setSectionMap(new  LinkedHashMap<ExpandableSection, List<FileEntity>>());
        }
        return sectionMap;
    }

    public static List<FileEntity> getJunkFiles() {
        return junkFiles;
    }

    public static List<FileEntity> getScreenshotFiles() {
        return screenshotFiles;
    }

    public static HashMap<String, ExpandableSection> getSectionKeys() {
        if(sectionKeys==null){
            setSectionKeys(new LinkedHashMap<String, ExpandableSection>());
        }
        return sectionKeys;
    }

    public static void setSectionKeys(HashMap<String, ExpandableSection> sectionKeys) {
        FileManager.sectionKeys = sectionKeys;
    }

    public static void setScreenshotFiles(List<FileEntity> screenshotFiles) {
        FileManager.screenshotFiles = screenshotFiles;
    }

    public static void putSection(String sectionId,List<FileEntity>fileEntityList){
        ExpandableSection expandableSection=new ExpandableSection(sectionId);
        sectionKeys.put(sectionId,expandableSection);
        sectionMap.put(expandableSection,fileEntityList);
    }

    public static ArrayList<Object> getAllItems() {
        if(allItems==null){
            setAllItems(new ArrayList<>());
        }
        return allItems;
    }

    public static void setAlbums(List<ImageEntity> albums) {
        FileManager.albums = albums;
    }

    public static void setJunkFiles(List<FileEntity> junkFiles) {
        FileManager.junkFiles = junkFiles;
    }

    public static void addFile(String key, FileEntity fileEntity) {
        // Throws NullPointerException when the key was never registered through putSection(),
        // because the section lookup returns null.
        sectionMap.get(sectionKeys.get(key)).add(fileEntity);
    }

    public static List<FileEntity>getFilesForSection(String key){
        // Example: type_junk returns junkFiles, while a key such as abc resolves through
        // sectionKeys to its ExpandableSection and returns that section's list, or null if abc was
        // never put.
        if(key.equals("type_junk")){
            return getJunkFiles();
        }else if(key.equals("type_big_image")){
            return getBigImageFiles();
        }else if(key.equals("type_album")){
            return getAlbumFiles();
        }else if(key.equals("type_screenshot")){
            return getScreenshotFiles();
        }else {
            return sectionMap.get(sectionKeys.get(key));
        }
    }
    /**
     * Unlike getFilesForSection(), this never consults the four type_ lists.
     */
    public static List<FileEntity> getSectionFiles(String key){
        return sectionMap.get(sectionKeys.get(key));
    }

    public static void setBigImageFiles(List<FileEntity> bigImageFiles) {
        FileManager.bigImageFiles = bigImageFiles;
    }

    public static void setAllItems(ArrayList<Object> allItems) {
        FileManager.allItems = allItems;
    }

    public static List<FileEntity> getAlbumFiles() {
        return albumFiles;
    }

    public static int indexOfFile(FileEntity entity) {
        List<FileEntity>fileEntityList=sectionMap.get(sectionKeys.get(entity.getSection()));
        // Returns 0 both for the first position and for an absent entity, so callers cannot tell
        // the two apart from the result.
        if(fileEntityList!=null&&fileEntityList.contains(entity)){
            return fileEntityList.indexOf(entity);
        }
        return 0;
    }

    public static long totalLength(List<FileEntity> files) {
        // Sums each entity's length into a long, so an empty list yields 0.
        long total=0l;
        for(FileEntity fileEntity:files){
            total+=fileEntity.getLength();
        }
        return total;
    }

    public static List<FileEntity> getBigImageFiles() {
        return bigImageFiles;
    }

    public static void setAlbumFiles(List<FileEntity> albumFiles) {
        FileManager.albumFiles = albumFiles;
    }
}
