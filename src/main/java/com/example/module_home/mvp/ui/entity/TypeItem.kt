package com.example.module_home.mvp.ui.entity

//商品规格: 一组的名称和可选值
data class TypeItem(var titleName: String?, var values: List<String>?)
