package com.sk.pritavex.module.home.model;

/**
 * Answer of /api/community/apply (opening a new community); ApplyCommunityView.uploadSuccess
 * receives it. No caller reads a field of it yet.
 */
public class ApplyCommunityResult {
}
