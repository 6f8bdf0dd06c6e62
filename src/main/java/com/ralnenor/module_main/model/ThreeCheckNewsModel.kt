package com.ralnenor.module_main.model

fun ThreeCheckNewsModel.toThreeCheckNewModel(articleBean: ThreeCheckArticleBean) {
    // Copies the article fields onto this ThreeCheckNewsModel; topics is set to null instead of
    // copied, while topicId carries over.
    val model = this
    model.id = articleBean.id
    model.nmContent = articleBean.nmContent
    model.nmTitle = articleBean.nmTitle
    model.nmCoverUrls = articleBean.nmCoverUrls
    model.nmResourceUrls = articleBean.nmResourceUrls
    model.topicId = articleBean.topicId
    model.topics = null
    model.nmAbstract = articleBean.nmAbstract
}
