package com.selrivia.frame10.frame

import com.selrivia.datalibrary.LoginVo
import java.util.LinkedList

/**
 * The logins of this run, latest first (Java: ListModelKt.getLinkedList().push(..)).
 */
val linkedList: LinkedList<LoginVo> = LinkedList()
