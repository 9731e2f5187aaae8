package app.di;

/**
 * 仅作为标记参数，用于区分参数相同的重载构造方法。
 */
public class ConstructorMarker {

}
