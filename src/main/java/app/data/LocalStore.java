package app.data;

/**
 * 应用基础数据存储接口。
 */
public interface LocalStore {


}
