package com.sk.pritavex.module.communityUser.model;

public class ManagerEventByTypeBean {
}
