package ui.tag;

/**
 * 相关ui控件基础类
 */
public interface BaseViewTag {

}
