package com.sk.pritavex.entity;

//圈子的列表
public class CircleListBean {


}
